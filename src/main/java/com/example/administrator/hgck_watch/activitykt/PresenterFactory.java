package com.example.administrator.hgck_watch.activitykt;

import app.model.CycleMode;
import app.model.DataMode;

import app.weather.StatsPager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a StatsPager for steps (DataMode.Step) over a custom day range (CycleMode.Custom). StepActivity's lazy caches
 * one per activity.
 */
public final class PresenterFactory extends Lambda<StatsPager> implements Function0<StatsPager> {

    public static final PresenterFactory INSTANCE = new PresenterFactory();

    public PresenterFactory() {
        super(0);
    }

    @Override
    public final StatsPager invoke() {
        // A new StatsPager is made on every call; sharing comes only from the caller's lazy.
        StatsPager statsPager = new StatsPager(DataMode.Step.INSTANCE, CycleMode.Custom.INSTANCE);
        return statsPager;
    }
}
