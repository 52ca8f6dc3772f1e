/*
 * A zero-argument function singleton that builds a new PointConverter on each invoke.
 * TrackActivity passes INSTANCE to LazyKt.lazy, so only one converter is created per activity.
 */
package com.example.administrator.hgck_watch.activitykt;

import app.weather.PointConverter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PointHelper extends Lambda<PointConverter> implements Function0<PointConverter> {
    public static final PointHelper INSTANCE = new PointHelper();

    public PointHelper() {
        super(0);
    }

    @Override
    public final PointConverter invoke() {
        return new PointConverter();
    }
}
