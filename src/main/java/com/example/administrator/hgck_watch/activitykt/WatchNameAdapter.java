/*
 * Sends a new name for the connected watch. A DeviceCallback wraps the activity and name, and
 * DataRequests can report unavailability or failure through it. Otherwise the code picks one of
 * three command types based on what the watch supports, sets the name on it and writes it through
 * BleManager. The generic invoke casts its argument to String and returns Unit.
 */
package com.example.administrator.hgck_watch.activitykt;

import android.text.TextUtils;

import action.DeviceNameAction;
import action.WatchNameAction;
import ezon.ble.BleManager;
import ezon.ble.DataRequests;
import device.timesync.BaseCommand;
import app.coroutines.DeviceCallback;
import watch.DeviceInfo2;
import protocol.SettingRequest;
import ezon.EzonWatchUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
public final class WatchNameAdapter extends FunctionReferenceImpl implements Function1 {
    public WatchNameAdapter(Object receiver) {
        super(1, receiver, DeviceActivity.class, "changeWatchName", "changeWatchName(Ljava/lang/String;)V", 0);
    }

    public final void invoke(String p0) {
        DeviceActivity receiver = (DeviceActivity)this.receiver;
        DeviceCallback callback = new DeviceCallback(receiver, p0);
        // Nothing is sent when postUnavailable reports true for this callback.
        if (!DataRequests.postUnavailable(callback)) {
            // A null or empty name reports failure through the callback and writes nothing to the
            // watch.
            if (TextUtils.isEmpty(p0)) {
                DataRequests.postFailure(callback);
            } else {
                DeviceInfo2 device = BleManager.getInstance().connector.deviceInfo;
                BaseCommand command;
                // the command type depends on the connected watch
                if (EzonWatchUtils.supportsWatchNameAction(device)) {
                    WatchNameAction action = new WatchNameAction();
                    command = action;
                    action.name = p0;
                } else if (EzonWatchUtils.supportsDeviceNameAction(device)) {
                    DeviceNameAction action = new DeviceNameAction();
                    command = action;
                    action.name = p0;
                } else {
                    // Used when the watch supports neither name action.
                    SettingRequest request = new SettingRequest(1);
                    command = request;
                    request.name = p0;
                }
                // The callback is attached before the write, so the watch's reply reaches
                // DeviceCallback whichever command type was chosen.
                command.setCallback(callback);
                BleManager.getInstance().writeToWatch(command);
            }
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }
}
