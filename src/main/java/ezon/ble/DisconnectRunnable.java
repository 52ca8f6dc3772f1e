package ezon.ble;

import common.AppLogger;

public class DisconnectRunnable implements Runnable {
    
    public final BleManager manager;

    @Override
    public void run() {
        BluetoothleConnector bluetoothleConnector = manager.connector;
        AppLogger.logError("disConnect");
        // Only asks gatt to disconnect; with no gatt it just logs.
        if (bluetoothleConnector.gatt != null) {
            bluetoothleConnector.gatt.disconnect();
            return;
        }
    }

    public DisconnectRunnable(BleManager bleManager) {
        this.manager = bleManager;
    }
}
