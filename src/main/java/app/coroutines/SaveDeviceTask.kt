/*
 * Makes the chosen device the current one: it sets the global token to its MAC and stores the
 * device if new. It then writes the MAC and model to the watch data store and closes the search
 * screen on the main thread.
 */
package app.coroutines

import androidx.datastore.preferences.core.edit
import app.device.DeviceInfoEntity
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.activitykt.SearchWatchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.example.administrator.hgck_watch.HGApplication.Companion.watchMacDataStore

suspend fun saveDevice(device: DeviceInfoEntity, activity: SearchWatchActivity) {
    // A null MAC becomes an empty string here, in the existence check and in the data store write.
    HGApplication.token = device.deviceMac ?: ""
    val database = HGApplication.database
    if (database != null) {
        // A device is stored only once per MAC address
        val exist = database.deviceInfoDao.isDeviceMacExist(device.deviceMac ?: "")
        if (!exist) {
            database.deviceInfoDao.insert(device)
        }
    }
    HGApplication.appContext.watchMacDataStore.edit(DeviceMacSaver(device.deviceMac ?: ""))
    // edit suspends until its write completes, so the model is saved after the MAC.
    HGApplication.appContext.watchMacDataStore.edit(DeviceTotalSaveTypeCoroutine(HGApplication.model)::run)
    withContext(Dispatchers.Main) {
        // The activity closes only after both data store writes have finished.
        activity.finish()
        }
}
