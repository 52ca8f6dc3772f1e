/*
 * Writes the given mac string under SettingKeys.deviceMac when run as a preferences edit block.
 */
package app.coroutines

import androidx.datastore.preferences.core.MutablePreferences
import app.weather.SettingKeys

class DeviceMacSaver(private val mac: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(editor: MutablePreferences) {
        editor[SettingKeys.deviceMac] = mac
    }
}
