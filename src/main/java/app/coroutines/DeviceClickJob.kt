/*
 * Saves the chosen device's MAC address and the given type string into the watch MAC DataStore as
 * two separate edits, run one after the other.
 */
package app.coroutines

import androidx.datastore.preferences.core.edit
import app.weather.SettingKeys
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.activitykt.DeviceTotalActivity
import app.device.DeviceInfoEntity
import com.example.administrator.hgck_watch.HGApplication.Companion.watchMacDataStore

class DeviceClickJob(
    private val activity: DeviceTotalActivity,
    private val device: DeviceInfoEntity,
    private val typeStr: String,
) {
    suspend fun run() {
        // Throws NullPointerException before any write when the device has no MAC, so neither key
        // changes.
        val mac = device.deviceMac!!
        HGApplication.appContext.watchMacDataStore.edit { prefs -> prefs[SettingKeys.deviceMac] = mac }
        // This is its own transaction, so if it fails the new MAC stays saved beside the old type.
        HGApplication.appContext.watchMacDataStore.edit { prefs -> prefs[SettingKeys.deviceType] = typeStr }
    }
}
