/*
 * Returns the process-wide HeartRateData.instance and creates it on the first call while the field
 * is still null. Every caller after that gets the same object, so HeartRateActivity's lazy field
 * shares it with any other code.
 */
package com.example.administrator.hgck_watch.activitykt;

import app.model.HeartRateData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SharedInstanceProvider extends Lambda<HeartRateData> implements Function0<HeartRateData> {
    public static final SharedInstanceProvider INSTANCE = new SharedInstanceProvider();

    @Override
    public final HeartRateData invoke() {
        // The instance is created only when the field is null, so a value set elsewhere is
        // returned as is.
        if (HeartRateData.instance == null) {
            HeartRateData.instance = new HeartRateData();
        }
        HeartRateData heartRateData = HeartRateData.instance;
        Intrinsics.checkNotNull(heartRateData);
        return heartRateData;
    }

    public SharedInstanceProvider() {
        super(0);
    }
}
