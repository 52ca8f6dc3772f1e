/*
 * Asks the system to turn on Bluetooth on behalf of the static pendingRequest. After a short
 * delay, it posts a ScanTask for that request's device to the searcher's control handler and
 * closes. The caller must set pendingRequest before starting the activity; if it is null, the
 * activity finishes at once. The ScanTask flag reflects whether Bluetooth is enabled when the
 * delayed task runs, not the dialog result.
 */
package com.zalvelio.sportwatch.ble;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import ezon.ble.BleManager;
import ezon.ble.ConnectState;
import ezon.ble.ScanTask;
import ezon.ble.SearchListener;

public class AsistActivity extends Activity {
    /**
     * Public and static, and never assigned here; it is read in onCreate, in onActivityResult and
     * in the delayed runnable.
     */
    public static ConnectState pendingRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Request code 999 is how onActivityResult recognises the reply to this enable dialog.
        if (pendingRequest != null) {
            //request bluetooth to open
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 999);
        } else {
            finish();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //state error or request null, quit
        if (pendingRequest == null) {
            finish();
            return;
        }

        if (requestCode == 999) {
            int delay = 50; //wait 0.05 second for state change, if return fast
            if (resultCode != RESULT_OK) {
                delay = 2000; //if no enabled, open return not as quick, just wait
            }
            // The no-argument Handler binds to the current thread's looper, so the runnable runs
            // on the same thread as onActivityResult.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // pendingRequest is re-read after the delay because it is a shared static that
                    // can change while the task waits.
                    if (pendingRequest == null || requestCode != 999) {
                        finish();
                        return;
                    }
                    pendingRequest.connected = false;//reset connected mark
                    // Passes true only if Bluetooth is on when this runs; e.g. if the user
                    // declined and Bluetooth is still off after 2000 ms, false is passed.
                    if (BleManager.getInstance().isBluetoothEnabled()) {
                        ((SearchListener) pendingRequest.device).searcher.controlHandler.post(new ScanTask((SearchListener) pendingRequest.device, true));
                    } else {
                        ((SearchListener) pendingRequest.device).searcher.controlHandler.post(new ScanTask((SearchListener) pendingRequest.device, false));
                    }
                    // Each path through onCreate, onActivityResult and this runnable ends in
                    // finish, so the activity closes on every path.
                    finish();
                }
            }, delay);
        }
    }
}
