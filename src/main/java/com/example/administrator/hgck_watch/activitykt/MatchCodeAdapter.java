package com.example.administrator.hgck_watch.activitykt;

import a5.l_2;

import b5.j_2;

import ezon.ble.DataRequests;

import app.coroutines.ConnectResultCallback;

/**
 * Adapter that forwards the match-code dialog's boolean result, with the DeviceActivity receiver,
 * to DataRequests.clearMatchCode.
 */
public final class MatchCodeAdapter extends j_2 implements l_2 {

    public MatchCodeAdapter(Object receiver) {
        super(1, receiver, DeviceActivity.class, "clearMatchCodeRequest", "clearMatchCodeRequest(Z)V", 0);
    }

    public final void invoke(boolean p0) {
        DeviceActivity receiver = (DeviceActivity)this.receiver;
        DataRequests.clearMatchCode(new ConnectResultCallback(p0, receiver));
    }

    @Override
    public Object invoke(Object o) {
        // Unboxing throws NullPointerException if the dialog passes null instead of a Boolean.
        invoke(((Boolean) o).booleanValue());
        return q4.l_2.a;
    }
}
