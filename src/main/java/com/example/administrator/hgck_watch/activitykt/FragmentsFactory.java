/*
 * Supplies the three step-statistics pages for the step screen's pager: a day page, a week page
 * and a month page. Every invoke builds new fragment instances.
 */
package com.example.administrator.hgck_watch.activitykt;

import androidx.fragment.app.Fragment;

import app.fragment.StepDayFragment;
import app.fragment.StepMonthFragment;
import app.fragment.StepWeekFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentsFactory extends Lambda<Fragment[]> implements Function0<Fragment[]> {

    public static final FragmentsFactory INSTANCE = new FragmentsFactory();

    public FragmentsFactory() {
        super(0);
    }

    @Override
    public final Fragment[] invoke() {
        // The order here fixes page order and matches the order of WeekLabelsFactory's labels.
        Fragment[] fragments = new Fragment[]{new StepDayFragment(), new StepWeekFragment(), new StepMonthFragment()};
        return fragments;
    }
}
