/*
 * Saves the checked state of the activity's wxSwitch as the wxAlert flag in the message reminder
 * DataStore.
 */
package app.coroutines

import androidx.datastore.preferences.core.edit
import app.weather.SettingKeys
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.activitykt.MessageActivity
import com.example.administrator.hgck_watch.HGApplication.Companion.messageRemindDataStore

class WechatStateUpdateJob(private val activity: MessageActivity) {
    suspend fun run() {
        val dataStore = HGApplication.appContext.messageRemindDataStore
        // The switch is read inside the edit block, so the saved value is its state when the edit
        // runs.
        dataStore.edit { prefs -> prefs[SettingKeys.wxAlert] = activity.binding.wxSwitch.isChecked }
    }
}
