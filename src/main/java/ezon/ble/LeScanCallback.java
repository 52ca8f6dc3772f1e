package ezon.ble;

import android.bluetooth.BluetoothDevice;
import android.os.Message;
import android.util.Log;

import java.util.List;

import ezon.EzonLogger;
import scan.ScanCallback;
import scanner.ScanResult;

/**
 * Scan callback that forwards devices to the BleSearcher. A device passes only while the
 * searcher's isStartScan flag is set, the device is non-null and its RSSI is strictly above
 * minRssi. It goes to resultHandler as message 1, with the RSSI in both arg1 and arg2 and the
 * BluetoothDevice as obj. On a scan failure, pending searcher messages are cancelled and message 1
 * goes to controlHandler.
 */
public class LeScanCallback extends ScanCallback {

    public final BleSearcher searcher;

    @Override
    public void onBatchScanResults(List<ScanResult> scanResults) {
        for (int i = 0; i < scanResults.size(); i++) {
            // The check is made per item, so a batch stops at the first entry that arrives after
            // scanning has been turned off.
            if (!searcher.isStartScan) {
                break;
            }
            ScanResult result = (ScanResult) scanResults.get(i);
            BluetoothDevice device = result.device;
            long ms = System.currentTimeMillis();
            if (device != null) {
                int rssi = result.rssi ;
                // A device exactly at the threshold is dropped: with minRssi -80, a reading of -80
                // is skipped and -79 is passed on.
                if (rssi > searcher.minRssi) {
                    Message message = searcher.resultHandler.obtainMessage(1, rssi, rssi, device);
                    message.sendToTarget();
                }
            }
        }
    }

    @Override
    public void onScanFailed(int errorCode) {
        EzonLogger.logInfo("BluetoothLESearcher ScanCallback onScanFailed errorCode :" + errorCode);
        // Pending messages are cleared before the control message is sent, so no queued work runs
        // after the failure notice.
        searcher.cancelPendingMessages();
        searcher.controlHandler.sendEmptyMessage(1);
    }

    @Override
    public void onScanResult(int i, ScanResult result) {

        Log.d("BluetoothLESearcher", "kdm scaner 1 result:" + result.device.getName() + " sigle: " + result.rssi + " signValidValue:" + searcher.minRssi);
        if (searcher.isStartScan) {
            BluetoothDevice device = result.device;
            long ms = System.currentTimeMillis();
            if (device != null) {
                int rssi = result.rssi ;
                
                if (rssi > searcher.minRssi) {
                    Message message = searcher.resultHandler.obtainMessage(1, rssi, rssi, device);
                    message.sendToTarget();
                }
            }
        }
    }

    public LeScanCallback(BleSearcher bluetoothleSearcher) {
        super(4);
        searcher = bluetoothleSearcher;
    }
}
