/*
 * Runs the Nordic DFU library's firmware-update service. It records the running instance in a
 * static field when created and points the update notification at DFUActivity. The rest of the
 * work is left to DfuBaseService.
 */
package com.calvovia.hgck.service;

import android.app.Activity;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.calvovia.hgck.activity.DFUActivity;

import no.nordicsemi.android.dfu.DfuBaseService;
import no.nordicsemi.android.dfu.DfuServiceInitiator;

public class DFUService extends DfuBaseService {

    private static final String TAG = "DFUService";

    /**
     * Assigned in onCreate before super.onCreate runs. onDestroy does not reset it, so it keeps
     * the last created service.
     */
    public static DFUService instance;

    /**
     * Creates the DFU notification channel each time, then returns DFUActivity as the activity class.
     */
    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        DfuServiceInitiator.createDfuNotificationChannel(this);
        return DFUActivity.class;
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG,"onBind");
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        Log.d(TAG,"onCreate "+this);

        instance = this;

        super.onCreate();
    }

    @Override
    public void onDestroy() {

        Log.d(TAG,"onDestroy");

        super.onDestroy();
    }

}
