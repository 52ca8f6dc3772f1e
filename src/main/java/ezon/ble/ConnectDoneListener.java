/*
 * Clears the connector's connectListener so later completions are not delivered to this one again,
 * then posts ConnectDoneRunnable to move the result onto the main thread.
 */
package ezon.ble;

import watch.CompleteCallback;
import watch.DeviceInfo2;

public class ConnectDoneListener implements CompleteCallback {
    
    public final CompleteCallback listener;
    
    public final BleManager manager;

    @Override
    public void onComplete(int status, DeviceInfo2 deviceInfo) {
        manager.connector.connectListener = null;
        BleManager.mainHandler.post(new ConnectDoneRunnable(this, status));
    }

    public ConnectDoneListener(BleManager bleManager, CompleteCallback completeCallback) {
        this.manager = bleManager;
        this.listener = completeCallback;
    }
}
