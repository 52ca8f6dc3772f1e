/*
 * Each call returns a new array of three one-character titles for day, week and month, in the same
 * order as the fragments from PagerFragmentsProvider.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TabTitlesProvider extends Lambda<String[]> implements Function0<String[]> {
    public static final TabTitlesProvider INSTANCE = new TabTitlesProvider();

    public TabTitlesProvider() {
        super(0);
    }

    @Override
    public final String[] invoke() {
        return new String[]{"日", "周", "月"};
    }
}
