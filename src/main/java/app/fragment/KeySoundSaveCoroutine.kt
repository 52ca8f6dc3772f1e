package app.fragment

import androidx.datastore.preferences.core.edit
import app.weather.SettingKeys
import com.example.administrator.hgck_watch.HGApplication

/**
 * The checked state is read inside the edit block, so binding must still exist then.
 */
suspend fun saveKeySoundStateCoroutine(fragment: SetFragment){
    HGApplication.getKeySoundDataStore2(HGApplication.appContext).edit { settings ->
        val toggleEnabledValue = fragment.binding.keySoundSwitch.isChecked
        settings[SettingKeys.switchEnabled] = toggleEnabledValue
    }
}
