package ezon.ble;

import watch.DeviceInfo2;
import watch.NotifyListener;

/**
 * Gives each notifyListeners entry the device and two ints, in constructor order, through
 * onNotify. The listener list is re-read by index on each step of the loop.
 */
public class NotifyDeviceRunnable implements Runnable {

    public final BleManager manager;

    public final DeviceInfo2 device;
    
    public final int first;
    
    public final int second;

    @Override
    public void run() {
        for (int i = 0; i < manager.notifyListeners.size(); i++) {
            ((NotifyListener) manager.notifyListeners.get(i)).onNotify(device, first, second);
        }
    }
    
    public NotifyDeviceRunnable(BleManager bleManager, DeviceInfo2 deviceInfo2, int i, int i2) {
        this.manager = bleManager;
        this.device = deviceInfo2;
        this.first = i;
        this.second = i2;
    }
}
