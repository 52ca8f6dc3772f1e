/*
 * Maps each Preferences snapshot from upstream to the stored step target text, emitting once per
 * snapshot while collected.
 */
package app.fragment

import androidx.datastore.preferences.core.Preferences
import app.weather.SettingKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TargetStepFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect { preferences ->
            val step = (preferences[SettingKeys.sportTarget]) ?: "6000步"
            collector.emit(step)
        }
    }
}
