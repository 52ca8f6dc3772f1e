/*
 * Sets the user-agreement flag to true in the preferences editor that is passed to run.
 */
package app.coroutines

import androidx.datastore.preferences.core.MutablePreferences
import app.weather.SettingKeys

class LaunchSetStateCoroutine() {
    suspend fun run(
        settingsEditor: MutablePreferences,
    ) {
        val useAgreeState = SettingKeys.useAgreeState
        settingsEditor[useAgreeState] = true
    }
}
