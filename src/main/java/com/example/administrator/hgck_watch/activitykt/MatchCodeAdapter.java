/*
 * Wraps DeviceActivity as the receiver of a one-argument function, declared to the superclass as
 * clearMatchCodeRequest(boolean). Invoking it passes the boolean and the activity to
 * DataRequests.clearMatchCode through a ConnectResultCallback. The generic invoke unboxes a
 * Boolean and returns Unit.
 */
package com.example.administrator.hgck_watch.activitykt;

import ezon.ble.DataRequests;

import app.coroutines.ConnectResultCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
public final class MatchCodeAdapter extends FunctionReferenceImpl implements Function1 {

    public MatchCodeAdapter(Object receiver) {
        super(1, receiver, DeviceActivity.class, "clearMatchCodeRequest", "clearMatchCodeRequest(Z)V", 0);
    }

    public final void invoke(boolean p0) {
        DeviceActivity receiver = (DeviceActivity)this.receiver;
        DataRequests.clearMatchCode(new ConnectResultCallback(p0, receiver));
    }

    @Override
    public Object invoke(Object o) {
        // The cast and unboxing throw if the argument is null or not a Boolean.
        invoke(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }
}
