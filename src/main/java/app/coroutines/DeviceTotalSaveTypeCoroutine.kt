/*
 * Writes the given type string under the device-type key of the preferences editor that is passed
 * to run.
 */
package app.coroutines

import androidx.datastore.preferences.core.MutablePreferences
import app.weather.SettingKeys

class DeviceTotalSaveTypeCoroutine(private val type: String) {
    suspend fun run(
        settingsEditor: MutablePreferences
    ) {
        val deviceType = SettingKeys.deviceType
        settingsEditor[deviceType] = type
    }

}
