package ezon.ble;

import watch.VersionListener;

/**
 * Sends one string to each addressListeners entry through onVersion. It is built by BleManager's
 * connectListener callback.
 */
public class NotifyStringRunnable implements Runnable {
    
    public final BleManager manager;
    
    public final String value;

    @Override
    public void run() {
        for (int i = 0; i < manager.addressListeners.size(); i++) {
            ((VersionListener) manager.addressListeners.get(i)).onVersion(value);
        }
    }

    public NotifyStringRunnable(BleManager bleManager, String str) {
        this.manager = bleManager;
        this.value = str;
    }
}
