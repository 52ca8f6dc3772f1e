package ezon.ble;

import watch.DeviceInfo2;
import watch.HeartRateResultListener;

/**
 * Passes the stored int and device to each deviceListeners entry through onHeartRate, whatever the
 * int was built from. The list is read by index when run() executes, not when the runnable is
 * created.
 */
public class NotifyRssiRunnable implements Runnable {
    
    public final BleManager manager;
    
    public final int rssi;
    
    public final DeviceInfo2 device;
    
    @Override
    public void run() {
        for (int i = 0; i < manager.deviceListeners.size(); i++) {
            ((HeartRateResultListener) manager.deviceListeners.get(i)).onHeartRate(device, rssi);
        }
    }

    public NotifyRssiRunnable(BleManager bleManager, DeviceInfo2 deviceInfo2, int i) {
        this.manager = bleManager;
        this.device = deviceInfo2;
        this.rssi = i;
    }
}
