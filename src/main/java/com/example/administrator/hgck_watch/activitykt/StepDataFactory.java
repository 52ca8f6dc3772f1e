/*
 * Returns the single shared StepDataStore. It creates the store on the first call and stores it in
 * the static StepDataStore.instance field, so this code and any other reader of that field share
 * one object.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.StepDataStore;

public final class StepDataFactory extends Lambda<StepDataStore> implements Function0<StepDataStore> {

    public static final StepDataFactory INSTANCE = new StepDataFactory();

    public StepDataFactory() {
        super(0);
    }

    @Override
    public final StepDataStore invoke() {
        if (StepDataStore.instance == null) {
            StepDataStore.instance = new StepDataStore();
        }
        StepDataStore store = StepDataStore.instance;
        // Checks that the field, read again after the creation step, is not null, and throws if it
        // is.
        Intrinsics.checkNotNull(store);
        return store;
    }
}
