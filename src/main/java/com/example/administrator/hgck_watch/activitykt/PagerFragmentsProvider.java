/*
 * Each call builds a new array of three fragments: day, week and month, in that order.
 * HeartRateActivity keeps the result in a lazy field, so its pager gets one array per activity.
 */
package com.example.administrator.hgck_watch.activitykt;

import androidx.fragment.app.Fragment;

import app.fragment.HeartDayFragment;
import app.fragment.HeartMonthFragment;
import app.fragment.HeartWeekFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PagerFragmentsProvider extends Lambda<Fragment[]> implements Function0<Fragment[]> {
    public static final PagerFragmentsProvider INSTANCE = new PagerFragmentsProvider();

    public PagerFragmentsProvider() {
        super(0);
    }

    @Override
    public final Fragment[] invoke() {
        return new Fragment[]{new HeartDayFragment(), new HeartWeekFragment(), new HeartMonthFragment()};
    }
}
