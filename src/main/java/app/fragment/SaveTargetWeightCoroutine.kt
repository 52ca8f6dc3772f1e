package app.fragment

import androidx.datastore.preferences.core.edit
import app.weather.SettingKeys
import com.example.administrator.hgck_watch.HGApplication

internal suspend fun saveTargetWeightCoroutine(weightStr: String) {
    // Suspends until the write finishes; the string is stored as given.
    HGApplication.getTargetWeightDataStore2(HGApplication.appContext).edit {
        it[SettingKeys.weightTarget] = weightStr
    }
}
