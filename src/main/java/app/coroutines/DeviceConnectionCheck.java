package app.coroutines;

import ezon.ble.NetworkCache;
import ezon.EzonWatchUtils;

public final class DeviceConnectionCheck {
   /**
    * True only when the current device passes EzonWatchUtils.supportsCommonSettings.
    */
   public static boolean isDeviceConnected() {
      return EzonWatchUtils.supportsCommonSettings(NetworkCache.getMainInstance().currentDevice());
   }
}
