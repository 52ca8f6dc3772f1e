/*
 * Maps each Preferences snapshot from upstream to the stored sedentary start time, emitting once
 * per snapshot while collected.
 */
package app.fragment

import androidx.datastore.preferences.core.Preferences
import app.weather.SettingKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SedentaryStartFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect { preferences ->
            val result = (preferences[SettingKeys.startTime]) ?: "00:00"
            collector.emit(result)
        }
    }

}
