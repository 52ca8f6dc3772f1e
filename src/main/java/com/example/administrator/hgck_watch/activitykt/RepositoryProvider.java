package com.example.administrator.hgck_watch.activitykt;

import app.weather.StatsPager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import modes.CycleMode;
import modes.DataMode;

/**
 * Every call returns a new StatsPager that uses the default data mode and the custom cycle mode.
 */
public final class RepositoryProvider extends Lambda<StatsPager> implements Function0<StatsPager> {
    public static final RepositoryProvider INSTANCE = new RepositoryProvider();

    public RepositoryProvider() {
        super(0);
    }

    @Override
    public final StatsPager invoke() {
        return new StatsPager(DataMode.DataModeDefault.INSTANCE, CycleMode.CycleModeCustom.INSTANCE);
    }
}
