/*
 * Writes the given device MAC under the deviceMac key into a preferences edit.
 */
package app.coroutines

import app.weather.SettingKeys
import androidx.datastore.preferences.core.MutablePreferences

object SaveMacCoroutine {
    suspend fun saveMac(editor: MutablePreferences, mac: String) /* coroutine */ {
        editor[SettingKeys.deviceMac] = mac
    }
}
