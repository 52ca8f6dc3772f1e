package app.coroutines

import preferences.SettingsEditor
import app.weather.SettingKeys

object SaveMacCoroutine {
    suspend fun saveMac(editor: SettingsEditor, mac: String) /* coroutine */ {
        // The address is stored under SettingKeys.deviceMac, as given.
        editor.put(SettingKeys.deviceMac, mac)
    }
}
