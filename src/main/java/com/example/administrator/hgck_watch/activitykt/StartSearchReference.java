package com.example.administrator.hgck_watch.activitykt;

import a5.Function0;

import q4.Unit;

/**
 * Zero-argument callback that runs startSearchWatch on its receiver, which must be a
 * SearchWatchActivity.
 */
public final class StartSearchReference extends b5.j_2 implements Function0 {
    public final void startSearch() {
        ((SearchWatchActivity) this.receiver).startSearchWatch();
    }

    @Override
    public Object invoke() {
        this.startSearch();
        return Unit.INSTANCE;
    }

    public StartSearchReference(Object receiver) {
        super(0, receiver, SearchWatchActivity.class, "startSearchWatch", "startSearchWatch()V", 0);
    }
}
