package scanner;

import android.bluetooth.BluetoothDevice;

/**
 * One scan hit as LeScanCallback reads it, taken from the scanner-compat result.
 */
public class ScanResult {
    public BluetoothDevice device;
    public int rssi;

    public ScanResult(no.nordicsemi.android.support.v18.scanner.ScanResult result) {
        this.device = result.getDevice();
        this.rssi = result.getRssi();
    }
}
