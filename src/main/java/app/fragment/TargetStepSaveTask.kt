/*
 * Saves the given sport target string under its settings key in the target step DataStore.
 */
package app.fragment

import androidx.datastore.preferences.core.edit
import app.weather.SettingKeys
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.HGApplication.Companion.targetStepDataStore

//运动目标保存到本地
suspend fun MineFragment.saveTargetStep(
    stepStr: String
) {
    // edit applies the change atomically and suspends until it is written.
    HGApplication.appContext.targetStepDataStore.edit { settings ->
        settings[SettingKeys.sportTarget] = stepStr//运动目标
    }
}
