/*
 * Wraps a reference to SearchWatchActivity's clearMatchCodeRequest, bound to one activity, as a
 * one-argument Kotlin function. Calling it with a Boolean sends a clear-match-code request. That
 * request's result callback holds both the flag and the activity.
 */
package com.example.administrator.hgck_watch.activitykt;

import ezon.ble.DataRequests;
import app.coroutines.ConnectResultCallback;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
public final class ClearMatchCodeReference extends FunctionReferenceImpl implements Function1 {
    public final void invoke(boolean force) {
        SearchWatchActivity receiver = (SearchWatchActivity) this.receiver;
        Objects.requireNonNull(receiver);
        DataRequests.clearMatchCode(new ConnectResultCallback(force, receiver));
    }

    @Override
    public Object invoke(Object value) {
        // The cast and unboxing throw if the argument is null or not a Boolean.
        this.invoke(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }

    public ClearMatchCodeReference(Object receiver) {
        super(1, receiver, SearchWatchActivity.class, "clearMatchCodeRequest", "clearMatchCodeRequest(Z)V", 0);
    }
}
