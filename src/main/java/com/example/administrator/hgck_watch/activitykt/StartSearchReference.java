/*
 * Adapts SearchWatchActivity.startSearchWatch, bound to one activity, into a no-argument Kotlin
 * function for code that expects a Function0. Invoking it starts the watch search and returns
 * Unit.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
public final class StartSearchReference extends FunctionReferenceImpl implements Function0 {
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
