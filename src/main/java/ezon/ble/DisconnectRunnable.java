package ezon.ble;

import ezon.EzonLogger;

/**
 * Logs an error entry and asks the connector's current gatt to disconnect. Nothing happens when no
 * gatt exists.
 */
public class DisconnectRunnable implements Runnable {
    
    public final BleManager manager;

    @Override
    public void run() {
        BluetoothleConnector bluetoothleConnector = manager.connector;
        EzonLogger.logError("disConnect");
        if (bluetoothleConnector.gatt != null) {
            // BluetoothGatt.disconnect only starts the disconnect; the gatt object is not closed
            // here.
            bluetoothleConnector.gatt.disconnect();
            return;
        }
    }

    public DisconnectRunnable(BleManager bleManager) {
        this.manager = bleManager;
    }
}
