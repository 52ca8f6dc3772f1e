/*
 * Maps each Preferences snapshot from upstream to the switchEnabled flag, emitting once per
 * snapshot while collected.
 */
package app.fragment

import androidx.datastore.preferences.core.Preferences
import app.weather.SettingKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SedentarySwitchFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { preferences ->
            val result = (preferences[SettingKeys.switchEnabled]) ?: false
            collector.emit(result)
        }
    }
}
