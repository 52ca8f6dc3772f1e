/*
 * Turns each Preferences snapshot from upstream into the stored minimum heart rate as a string,
 * emitting "50" when the key is unset. Every collect call collects upstream again through its own
 * wrapper.
 */
package app.fragment

import androidx.datastore.preferences.core.Preferences
import app.weather.SettingKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MinHeartRateFlow(private val upstream: Flow<androidx.datastore.preferences.core.Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(MinHeartRateCollector(collector))
    }

    private class MinHeartRateCollector(private val collector: FlowCollector<String>) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            collector.emit(value[SettingKeys.minRate] ?: "50")
        }
    }
}
