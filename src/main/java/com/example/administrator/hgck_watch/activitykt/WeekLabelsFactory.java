/*
 * Supplies the three short tab labels, which follow the same order as FragmentsFactory's day, week
 * and month pages.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WeekLabelsFactory extends Lambda<String[]> implements Function0<String[]> {

    public static final WeekLabelsFactory INSTANCE = new WeekLabelsFactory();

    public WeekLabelsFactory() {
        super(0);
    }

    @Override
    public final String[] invoke() {
        // A new array is built on each invoke.
        String[] labels = new String[]{"日", "周", "月"};
        return labels;
    }
}
