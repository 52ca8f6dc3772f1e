/*
 * Adapts the scanner-compat library's callbacks to the app's own abstract class. Every library
 * result is wrapped into a scanner.ScanResult holding the device and RSSI, and the wrapped values
 * reach the three abstract methods. Subclasses implement those three, while the library is handed
 * only scannerCallback.
 */
package scan;

import java.util.ArrayList;
import java.util.List;

import scanner.ScanResult;

/**
 * Scan results as LeScanCallback takes them. scannerCallback is what is handed to the
 * scanner-compat BluetoothLeScannerCompat; it passes every hit on as a scanner.ScanResult.
 */
public abstract class ScanCallback {
    public final int kind;

    public final no.nordicsemi.android.support.v18.scanner.ScanCallback scannerCallback = new no.nordicsemi.android.support.v18.scanner.ScanCallback() {
        @Override
        public void onScanResult(int callbackType, no.nordicsemi.android.support.v18.scanner.ScanResult result) {
            // ScanCallback.this is required because the anonymous class declares a method with the
            // same name and signature shape, so a bare call would recurse into itself.
            ScanCallback.this.onScanResult(callbackType, new ScanResult(result));
        }

        @Override
        public void onBatchScanResults(List<no.nordicsemi.android.support.v18.scanner.ScanResult> results) {
            // Each batch is wrapped one by one into a new list that keeps the library's order.
            List<ScanResult> list = new ArrayList<>();
            for (no.nordicsemi.android.support.v18.scanner.ScanResult result : results) {
                list.add(new ScanResult(result));
            }
            ScanCallback.this.onBatchScanResults(list);
        }

        @Override
        public void onScanFailed(int errorCode) {
            ScanCallback.this.onScanFailed(errorCode);
        }
    };

    public ScanCallback(int kind) {
        this.kind = kind;
    }

    public abstract void onScanResult(int callbackType, ScanResult result);

    public abstract void onBatchScanResults(List<ScanResult> results);

    public abstract void onScanFailed(int errorCode);
}
