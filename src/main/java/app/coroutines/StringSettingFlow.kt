/*
 * Maps each preferences snapshot from the upstream flow to the stored device MAC string, emitting
 * an empty string when no MAC is saved.
 */
package app.coroutines

import androidx.datastore.preferences.core.Preferences
import app.weather.SettingKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringSettingFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect { prefs -> collector.emit(prefs[SettingKeys.deviceMac] ?: "") }
    }
}
