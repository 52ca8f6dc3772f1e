package ezon.ble;

import watch.StatusListener;

/**
 * Sends one int to each statusListeners entry. BleManager's rssiListener uses it for parsed
 * battery readings, which are -1 when unreadable.
 */
public class NotifyStatusRunnable implements Runnable {
    
    public final BleManager manager;
    
    public final int status;

    @Override
    public void run() {
        for (int i = 0; i < manager.statusListeners.size(); i++) {
            ((StatusListener) manager.statusListeners.get(i)).onStatus(status);
        }
    }

    public NotifyStatusRunnable(BleManager bleManager, int i) {
        manager = bleManager;
        status = i;
    }
}
