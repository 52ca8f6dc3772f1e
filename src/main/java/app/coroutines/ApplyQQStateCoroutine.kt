package app.coroutines

import androidx.datastore.preferences.core.MutablePreferences
import app.weather.SettingKeys
import com.example.administrator.hgck_watch.activitykt.MessageActivity

/**
 * Apply QQ notification toggle state to DataStore editor
 */
internal suspend fun ApplyQQStateCoroutine(editor: MutablePreferences, activity: MessageActivity) {
    // Stores the current checked state of binding.qqSwitch; it does not flip the stored value.
    editor.set(SettingKeys.qqAlert, activity.binding.qqSwitch.isChecked)
}
