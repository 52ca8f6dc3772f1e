/*
 * Maps a flow of stored preferences to a flow of watch-type strings, one string for each snapshot
 * the upstream emits. Nothing is read until collect is called, and each emission waits for the
 * downstream collector before the next snapshot is handled.
 */
package app.coroutines

import androidx.datastore.preferences.core.Preferences
import app.weather.SettingKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WatchTypeFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(WatchTypeCollector(collector))
    }

    /**
     * Wraps the downstream collector so that upstream values are converted one at a time, in
     * upstream order.
     */
    private class WatchTypeCollector(private val collector: FlowCollector<String>) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            val preferences = value
            // Falls back to the default watch type when none is stored
            collector.emit(preferences[SettingKeys.deviceType] ?: "958H")
        }
    }
}
