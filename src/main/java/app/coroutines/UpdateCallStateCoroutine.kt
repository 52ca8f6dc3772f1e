package app.coroutines

import androidx.datastore.preferences.core.edit
import app.weather.SettingKeys
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.activitykt.MessageActivity

suspend fun updateCallStateCoroutine(activity: MessageActivity) {
    // Stores the call switch's current position under callAlert, replacing any earlier value.
    with(HGApplication) { context.dataStore }.edit {
        it[SettingKeys.callAlert] = activity.binding.callSwitch.isChecked
    }
}
