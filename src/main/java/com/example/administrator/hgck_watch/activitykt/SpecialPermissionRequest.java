/*
 * Kotlin function-reference object bound to a MessageActivity. Invoking it opens the notification
 * listener settings with REQUEST_CODE, so the return reaches MessageActivity.onActivityResult,
 * which re-checks access.
 */
package com.example.administrator.hgck_watch.activitykt;

import android.content.Intent;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
public final class SpecialPermissionRequest extends FunctionReferenceImpl implements Function0 {
    public final void requestSpecialPermission() {
        // receiver must be a MessageActivity; anything else throws ClassCastException here.
        MessageActivity activity = (MessageActivity)this.receiver;
        Objects.requireNonNull(activity);
        activity.startActivityForResult(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), MessageActivity.REQUEST_CODE);
    }

    public SpecialPermissionRequest(Object receiver) {
        // Describes a reference with zero arguments named requestSpecialPermission on
        // MessageActivity, bound to receiver.
        super(0, receiver, MessageActivity.class, "requestSpecialPermission", "requestSpecialPermission()V", 0);
    }

    @Override
    public Object invoke() {
        this.requestSpecialPermission();
        return Unit.INSTANCE;
    }
}
