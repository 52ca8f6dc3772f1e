/*
 * Maps each preferences snapshot from the upstream flow to the stored useAgreeState flag, emitting
 * false when the key is absent.
 */
package app.coroutines

import androidx.datastore.preferences.core.Preferences
import app.weather.SettingKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanSettingFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { prefs -> collector.emit(prefs[SettingKeys.useAgreeState] ?: false) }
    }
}
