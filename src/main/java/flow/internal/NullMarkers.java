package flow.internal;

import ezon.ble.NetworkCache;

/**
 * 表示空值的标记对象。
 */
public final class NullMarkers {

  public static final NetworkCache NULL_MARKER = new NetworkCache("NULL");
}
