/*
 * Holds startup until the activity's permissionBlocked flag is true, then, on the main dispatcher,
 * takes one of three paths: initialize the app, connect to the watch, or ask the user to enable
 * Bluetooth.
 */
package app.coroutines

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.activitykt.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object OperationConnectOrVersionCoroutine {
    object WaitUntilReadyCoroutine {
        suspend fun waitUntilReady(activity: MainActivity) {
            // Blocks the calling thread until the activity sets the flag
            runBlocking {
                while (!activity.permissionBlocked) {
                }
            }
        }
    }

    object CheckBluetoothCoroutine {
        /**
         * Checks run in order, so an initialized app never looks at Bluetooth; the enable request
         * uses request code 0, which the activity gets back in its result callback.
         */
        suspend fun checkBluetooth(activity: MainActivity) {
            if (HGApplication.initialized) {
                MainActivity.initializeApp(activity)
            } else if (BluetoothAdapter.getDefaultAdapter().isEnabled) {
                activity.connectWatch()
            } else {
                activity.startActivityForResult(Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 0)
            }
        }
    }

    suspend fun operationConnectOrVersion(activity: MainActivity) /* coroutine */ {
        WaitUntilReadyCoroutine.waitUntilReady(activity)
        // checkBluetooth starts only after the wait returns, and runs on the main dispatcher
        // because it starts activities.
        withContext(Dispatchers.Main) {
            CheckBluetoothCoroutine.checkBluetooth(activity)
        }
    }
}
