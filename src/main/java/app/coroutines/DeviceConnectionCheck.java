package app.coroutines;

import ezon.ble.NetworkCache;
import app.watch.WatchUtils;

public final class DeviceConnectionCheck {
   /**
    * True only when the current device passes WatchUtils.supportsCommonSettings.
    */
   public static boolean isDeviceConnected() {
      return WatchUtils.supportsCommonSettings(NetworkCache.getMainInstance().currentDevice());
   }
}
