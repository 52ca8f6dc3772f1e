package watch;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

/**
 * A watch found by a scan or restored from the stored MAC. name is "type_key" (for example
 * "958H_123456") once the watch is identified; type is its protocol type code.
 */
public class DeviceInfo2 {
    public BluetoothDevice device;
    public String name;
    public int rssi;
    public String type;

    public DeviceInfo2() {
    }

    /**
     * The part of the name before the first "_"; while the name is not known yet, the advertised
     * name of the bluetooth device.
     */
    public String getModel() {
        String n = name;
        if (TextUtils.isEmpty(n) && device != null) {
            n = device.getName();
        }
        return n == null ? null : n.split("_")[0];
    }

    public String getType() {
        return type;
    }

    public String getAddress() {
        return device == null ? null : device.getAddress();
    }

    @Override
    public String toString() {
        return "DeviceInfo2{name=" + name + ", type=" + type + ", rssi=" + rssi + ", address=" + getAddress() + "}";
    }
}
