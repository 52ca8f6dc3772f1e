package com.example.administrator.hgck_watch.activitykt;

import a5.Function1;

import ezon.ble.DataRequests;
import app.coroutines.ClearMatchCodeTask;

import q4.Unit;

import java.util.Objects;

/**
 * Exposes clearMatchCodeRequest on a SearchWatchActivity as a one-argument callback. The receiver
 * must be a SearchWatchActivity or the cast fails.
 */
public final class ClearMatchCodeReference extends b5.j_2 implements Function1 {
    public final void invoke(boolean force) {
        SearchWatchActivity receiver = (SearchWatchActivity) this.receiver;
        Objects.requireNonNull(receiver);
        DataRequests.send(new ClearMatchCodeTask(force, receiver));
    }

    @Override
    public Object invoke(Object value) {
        this.invoke(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }

    public ClearMatchCodeReference(Object receiver) {
        super(1, receiver, SearchWatchActivity.class, "clearMatchCodeRequest", "clearMatchCodeRequest(Z)V", 0);
    }
}
