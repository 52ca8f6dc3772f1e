/*
 * Maps each Preferences snapshot from upstream to the stored weight, emitting once per snapshot
 * and only while collected.
 */
package app.fragment

import androidx.datastore.preferences.core.Preferences
import app.weather.SettingKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OldVersionWeightFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect { preferences ->
            val weight = preferences[SettingKeys.weight] ?: ""
            collector.emit(weight)
        }
    }
}
