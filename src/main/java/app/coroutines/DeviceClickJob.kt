package app.coroutines

import androidx.datastore.preferences.core.edit
import app.weather.SettingKeys
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.activitykt.DeviceTotalActivity
import app.device.DeviceInfoEntity

class DeviceClickJob(
    private val activity: DeviceTotalActivity,
    private val device: DeviceInfoEntity,
    private val typeStr: String,
) {
    suspend fun run() {
        // This throws when the device has no mac, before either value is written.
        val mac = device.mac!!
        // Two separate edits, so a failure between them leaves the new mac with the old type.
        HGApplication.getWatchMacDataStore2(HGApplication.appContext).edit { prefs -> prefs[SettingKeys.deviceMac] = mac }
        HGApplication.getWatchMacDataStore2(HGApplication.appContext).edit { prefs -> prefs[SettingKeys.deviceType] = typeStr }
    }
}
