/*
 * Supplies the six watch-dial drawable IDs as a new int array on each invoke call; the shared
 * INSTANCE is the zero-argument function that WatchThemeActivity passes to its lazy dial list.
 */
package com.example.administrator.hgck_watch.activitykt;

import com.example.administrator.hgck_watch.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class WatchDialIdsProvider extends Lambda<int[]> implements Function0<int[]> {

    public static final WatchDialIdsProvider INSTANCE = new WatchDialIdsProvider();

    public WatchDialIdsProvider() {
        super(0);
    }

    @Override
    public final int[] invoke() {
        return new int[]{R.drawable.watch_dial1, R.drawable.watch_dial2, R.drawable.watch_dial3, R.drawable.watch_dial4, R.drawable.watch_dial5, R.drawable.watch_dial6};
    }
}
