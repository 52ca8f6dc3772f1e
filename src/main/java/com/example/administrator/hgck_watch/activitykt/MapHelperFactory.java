/*
 * Creates a new LocationTool on each call; the shared INSTANCE is the lazy initializer for
 * LocationActivity's helper.
 */
package com.example.administrator.hgck_watch.activitykt;

import app.weather.LocationTool;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class MapHelperFactory extends Lambda<LocationTool> implements Function0<LocationTool> {
    public static final MapHelperFactory INSTANCE = new MapHelperFactory();

    public MapHelperFactory() {
        super(0);
    }

    @Override
    public final LocationTool invoke() {
        return new LocationTool();
    }
}
