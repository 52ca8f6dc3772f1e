/*
 * Stores the given target weight string in the target-weight preferences DataStore under
 * weightTarget.
 */
package app.fragment

import androidx.datastore.preferences.core.edit
import app.weather.SettingKeys
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.HGApplication.Companion.targetWeightDataStore

internal suspend fun saveTargetWeightCoroutine(weightStr: String) {
    HGApplication.appContext.targetWeightDataStore.edit {
        // Written unparsed; an existing value is overwritten.
        it[SettingKeys.weightTarget] = weightStr
    }
}
