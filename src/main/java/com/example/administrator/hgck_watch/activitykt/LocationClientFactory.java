package com.example.administrator.hgck_watch.activitykt;

import a5.a_2;

import b5.k_2;

import com.baidu.location.LocationClient;
import com.example.administrator.hgck_watch.HGApplication;

/**
 * Supplies the LocationClient for LocationActivity; every invoke builds a new client.
 */
public final class LocationClientFactory extends k_2<LocationClient> implements a_2<LocationClient> {
    public static final LocationClientFactory INSTANCE = new LocationClientFactory();

    public LocationClientFactory() {
        super(0);
    }

    @Override
    public final LocationClient invoke() {
        // Built on the application context rather than an activity.
        return new LocationClient(HGApplication.Companion.getAppContext());
    }
}
