/*
 * Shared zero-length Continuation array, usable wherever an empty slot array is needed.
 */
package flow.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * 空的连续数组。
 */
public final class NoSlots {
    public static final Continuation<Unit>[] EMPTY_SLOTS = new Continuation[0];
}
