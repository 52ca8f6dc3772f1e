/*
 * Shared Symbol named NULL, used as a sentinel that stands for null.
 */
package flow.internal;

import kotlinx.coroutines.internal.Symbol;

/**
 * 表示空值的标记对象。
 */
public final class NullMarkers {

  public static final Symbol NULL_MARKER = new Symbol("NULL");
}
