/*
 * A stateless zero-argument function object whose shared INSTANCE returns a new LocationTool on
 * every invoke, so it can serve as a lazy initializer.
 */
package com.example.administrator.hgck_watch.activitykt;

import app.weather.LocationTool;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CoordinateConverter2 extends Lambda<LocationTool> implements Function0<LocationTool> {
    public static final CoordinateConverter2 INSTANCE = new CoordinateConverter2();

    public CoordinateConverter2() {
        super(0);
    }

    @Override
    public final LocationTool invoke() {
        return new LocationTool();
    }
}
