package com.example.administrator.hgck_watch.activitykt;

import a5.Function0;

import b5.Lambda;

import app.weather.LocationTool;

/**
 * Each invoke returns a new LocationTool. The activity's Lazy keeps the first one it receives.
 */
public final class LocationToolFactory extends Lambda<LocationTool> implements Function0<LocationTool> {
    public static final LocationToolFactory INSTANCE = new LocationToolFactory();

    public LocationToolFactory() {
        super(0);
    }

    @Override
    public final LocationTool invoke() {
        return new LocationTool();
    }
}
