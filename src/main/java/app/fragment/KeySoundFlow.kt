/*
 * Turns each Preferences snapshot from upstream into the switchEnabled flag, emitting false when
 * the key is absent. Every collect call collects upstream again through a new wrapping collector.
 */
package app.fragment

import app.weather.SettingKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KeySoundFlow(private val upstream: Flow<androidx.datastore.preferences.core.Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(KeySoundCollector(collector))
    }
    private class KeySoundCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<androidx.datastore.preferences.core.Preferences> {
        override suspend fun emit(value: androidx.datastore.preferences.core.Preferences) {
            collector.emit(value[SettingKeys.switchEnabled] ?: false)
        }
    }
}
