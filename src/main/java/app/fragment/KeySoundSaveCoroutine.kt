/*
 * Saves the key sound switch's checked state to keySoundDataStore under SettingKeys.switchEnabled,
 * as one suspending edit, so it must be called from a coroutine.
 */
package app.fragment

import androidx.datastore.preferences.core.edit
import app.weather.SettingKeys
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.HGApplication.Companion.keySoundDataStore

suspend fun saveKeySoundStateCoroutine(fragment: SetFragment){
    HGApplication.appContext.keySoundDataStore.edit { settings ->
        val toggleEnabledValue = fragment.binding.keySoundSwitch.isChecked
        // SedentarySwitchFlow also reads this key.
        settings[SettingKeys.switchEnabled] = toggleEnabledValue
    }
}
