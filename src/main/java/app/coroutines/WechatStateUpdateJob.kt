package app.coroutines

import androidx.datastore.preferences.core.edit
import app.weather.SettingKeys
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.activitykt.MessageActivity

class WechatStateUpdateJob(private val activity: MessageActivity) {
    suspend fun run() {
        val dataStore = HGApplication.getMessageRemindDataStore2(HGApplication.appContext)
        // Stores whatever the switch shows when the edit block runs, not when the job was created.
        dataStore.edit { prefs -> prefs[SettingKeys.wxAlert] = activity.binding.wxSwitch.isChecked }
    }
}
