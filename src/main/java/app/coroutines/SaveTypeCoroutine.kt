package app.coroutines

import preferences.SettingsEditor
import app.weather.SettingKeys

object SaveTypeCoroutine {
    suspend fun saveType(editor: SettingsEditor, type: String) /* coroutine */ {
        // The type is stored under SettingKeys.deviceType, as given.
        editor.put(SettingKeys.deviceType, type)
    }
}
