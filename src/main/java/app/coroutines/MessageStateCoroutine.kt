/*
 * Writes the activity's current SMS switch state to the smsAlert key of the message-reminder
 * preferences DataStore; edit suspends until the change has been saved.
 */
package app.coroutines

import androidx.datastore.preferences.core.edit
import app.weather.SettingKeys
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.activitykt.MessageActivity
import com.example.administrator.hgck_watch.HGApplication.Companion.messageRemindDataStore

class MessageStateCoroutine(private val activity: MessageActivity) {
    suspend operator fun invoke() {
        HGApplication.appContext.messageRemindDataStore.edit {
            it[SettingKeys.smsAlert] = activity.binding.smsSwitch.isChecked
        }

    }
}
