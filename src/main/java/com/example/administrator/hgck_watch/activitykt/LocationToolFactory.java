package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.weather.LocationTool;

/**
 * Factory for a LocationTool instance. No constructor arguments; each invoke returns a new
 * LocationTool. The activity's Lazy keeps the first one it receives.
 */
public final class LocationToolFactory extends Lambda<LocationTool> implements Function0<LocationTool> {
    /**
     * One shared factory instance, but every invoke call returns a new LocationTool.
     */
    public static final LocationToolFactory INSTANCE = new LocationToolFactory();

    public LocationToolFactory() {
        super(0);
    }

    @Override
    public final LocationTool invoke() {
        return new LocationTool();
    }
}
