package ezon.ble;

import java.util.List;

import watch.DataListener;
import watch.DeviceInfo2;

/**
 * Delivers one device and its data list, unchanged, to each dataListeners entry in list order. It
 * runs wherever it is posted, and BleManager posts its runnables to mainHandler.
 */
public class NotifyDataRunnable implements Runnable {
    
    public final BleManager manager;
    
    public final DeviceInfo2 device;
    
    public final List data;

    @Override
    public void run() {
        for (int i = 0; i < manager.dataListeners.size(); i++) {
            ((DataListener) manager.dataListeners.get(i)).onData(device, data);
        }
    }

    public NotifyDataRunnable(BleManager bleManager, DeviceInfo2 deviceInfo2, List list) {
        this.manager = bleManager;
        this.device = deviceInfo2;
        this.data = list;
    }
}
