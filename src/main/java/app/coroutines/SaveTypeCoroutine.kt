/*
 * Writes the given device type under the deviceType key into a preferences edit.
 */
package app.coroutines

import app.weather.SettingKeys
import androidx.datastore.preferences.core.MutablePreferences

object SaveTypeCoroutine {
    suspend fun saveType(editor: MutablePreferences, type: String) /* coroutine */ {
        editor[SettingKeys.deviceType] = type
    }
}
