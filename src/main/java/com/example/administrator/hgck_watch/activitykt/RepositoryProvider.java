package com.example.administrator.hgck_watch.activitykt;

import app.weather.StatsPager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.model.CycleMode;
import app.model.DataMode;

/**
 * Every call returns a new StatsPager that uses the heart-rate data mode and the custom cycle mode.
 */
public final class RepositoryProvider extends Lambda<StatsPager> implements Function0<StatsPager> {
    public static final RepositoryProvider INSTANCE = new RepositoryProvider();

    public RepositoryProvider() {
        super(0);
    }

    @Override
    public final StatsPager invoke() {
        return new StatsPager(DataMode.Heart.INSTANCE, CycleMode.Custom.INSTANCE);
    }
}
