/*
 * Creates a new Baidu LocationClient on the application context each time it is invoked; the
 * shared INSTANCE is the lazy initializer for LocationActivity's client.
 */
package com.example.administrator.hgck_watch.activitykt;

import com.baidu.location.LocationClient;
import com.example.administrator.hgck_watch.HGApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class LocationClientFactory extends Lambda<LocationClient> implements Function0<LocationClient> {
    public static final LocationClientFactory INSTANCE = new LocationClientFactory();

    public LocationClientFactory() {
        super(0);
    }

    @Override
    public final LocationClient invoke() {
        return new LocationClient(HGApplication.Companion.getAppContext());
    }
}
