/*
 * Handles the result of the device-type query. On code 0 it sets deviceInfo.type from
 * EzonWatchUtils.errorCodeMap, keyed by the ZoneStatus text, and continues the connector's
 * characteristic reads. On any other code it bumps the connector's retryCount, disconnects once
 * the count passes 3, and otherwise runs checkDeviceType again.
 */
package ezon.ble;

import app.state.ZoneStatus;
import ezon.EzonWatchUtils;
import watch.DeviceInfo2;
import watch.ResultCallback;

public class ConnectCallback implements ResultCallback {
    
    public final BluetoothleConnector bluetoothleConnector;

    @Override
    public void onResult(int i, Object obj) {
        ZoneStatus responseData = (ZoneStatus) obj;
        if (i == 0) {
            DeviceInfo2 deviceInfo2 = bluetoothleConnector.deviceInfo;
            // A code absent from errorCodeMap leaves type null.
            deviceInfo2.type = EzonWatchUtils.errorCodeMap.get(responseData.text);
            bluetoothleConnector.readNextCharacteristic();
            return;
        }
        bluetoothleConnector.retryCount = bluetoothleConnector.retryCount + 1;
        // The check is strict, so a count of 1 to 3 retries and 4 disconnects.
        if (bluetoothleConnector.retryCount > 3) {
            bluetoothleConnector.sendDisconnect();
        } else {
            BluetoothleConnector.checkDeviceType(bluetoothleConnector);
        }
    }

    public ConnectCallback(BluetoothleConnector bluetoothleConnector) {
        this.bluetoothleConnector = bluetoothleConnector;
    }
}
