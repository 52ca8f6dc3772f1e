package ezon.ble;

import android.util.Log;

import com.zalvelio.protocbuf.entity.DeviceInfo;

import java.util.Map;

import ezon.EzonWatchUtils;
import watch.DeviceInfo2;
import watch.ResultCallback;

/**
 * Handles the result of the sync-mode request. On code 0 it maps the DeviceInfoPull type to a
 * model string, stores it in deviceInfo.type and continues the connector's characteristic reads.
 * On failure it uses the same counter as the device-type query: a retryCount above 3 disconnects,
 * and a lower count runs checkDeviceType again.
 */
public class SyncModeCallback implements ResultCallback {
    
    public final BluetoothleConnector bluetoothleConnector;
    
    public final String protocolType;

    @Override
    public void onResult(int i, Object obj) {
        DeviceInfo.DeviceInfoPull deviceInfoPull = (DeviceInfo.DeviceInfoPull) obj;
        Log.i("acme", "kdm BluetoothleConnector setE2SyncMode after status:" + i);
        if (i == 0) {
            DeviceInfo2 deviceInfo2 = bluetoothleConnector.deviceInfo;
            DeviceInfo.DT type = deviceInfoPull.getType();
            // Starts from the string given to the constructor, so any type without a case below
            // keeps that value.
            String newType = protocolType;
            Map<String, String> typeMap = EzonWatchUtils.aliasMap;
            Log.d("EzonWatchUtils", "kdm EzonWatchUtils getNewProtocolType key:" + type);
            // Most cases set a fixed model string. For example, T958H yields "958H" and T839
            // yields "839".
            switch (type) {
                case E2:
                    // E2 goes through errorCodeMap; a missing key yields null here, not the
                    // constructor's fallback.
                    newType = EzonWatchUtils.errorCodeMap.get("EZON0206");
                    break;
                case T958:
                    newType = "958";
                    break;
                case T958H:
                    newType = "958H";
                    break;
                case T968H:
                    newType = "968H";
                    break;
                case R6:
                    newType = "R6";
                    break;
                case T959:
                    newType = "959";
                    break;
                case R1ART:
                    newType = "R1ART";
                    break;
                case T839:
                    newType = "839";
                    break;
                // Unlisted types leave newType at the constructor's protocolType.
                default:
                    break;
            }
            deviceInfo2.type = newType;
            // Type detection has to finish before the next characteristic read starts, because
            // later steps read deviceInfo.type.
            bluetoothleConnector.readNextCharacteristic();
            return;
        }
        bluetoothleConnector.retryCount = bluetoothleConnector.retryCount + 1;
        // retryCount is shared with ConnectCallback, so failures from either query add up toward
        // the limit of 3.
        if (bluetoothleConnector.retryCount > 3) {
            bluetoothleConnector.sendDisconnect();
        } else {
            BluetoothleConnector.checkDeviceType(bluetoothleConnector);
        }
    }

    public SyncModeCallback(BluetoothleConnector bluetoothleConnector, String str) {
        this.bluetoothleConnector = bluetoothleConnector;
        this.protocolType = str;
    }
}
