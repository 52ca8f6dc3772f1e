package com.example.administrator.hgck_watch.activitykt;

import a5.a_2;

import app.weather.LocationTool;

import b5.k_2;

/**
 * Supplies the LocationTool for LocationActivity; every invoke returns a new instance.
 */
public final class MapHelperFactory extends k_2<LocationTool> implements a_2<LocationTool> {
    public static final MapHelperFactory INSTANCE = new MapHelperFactory();

    public MapHelperFactory() {
        super(0);
    }

    @Override
    public final LocationTool invoke() {
        return new LocationTool();
    }
}
