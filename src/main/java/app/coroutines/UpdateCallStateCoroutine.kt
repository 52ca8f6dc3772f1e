/*
 * Saves the call switch's current state as the call alert setting in the message-remind DataStore.
 */
package app.coroutines

import androidx.datastore.preferences.core.edit
import app.weather.SettingKeys
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.activitykt.MessageActivity
import com.example.administrator.hgck_watch.HGApplication.Companion.messageRemindDataStore

suspend fun updateCallStateCoroutine(activity: MessageActivity) {
    // edit suspends until the change is written, and the switch state is read when this block
    // runs.
    HGApplication.appContext.messageRemindDataStore.edit {
        it[SettingKeys.callAlert] = activity.binding.callSwitch.isChecked
    }
}
