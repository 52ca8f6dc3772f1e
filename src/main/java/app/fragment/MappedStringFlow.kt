/*
 * Turns each Preferences value from the upstream flow into the weightTarget string. It emits one
 * string per upstream emission, and an empty string when the key is absent.
 */
package app.fragment

import androidx.datastore.preferences.core.Preferences
import app.weather.SettingKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedStringFlow(
    private val upstreamFlow: Flow<Preferences>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstreamFlow.collect { upstreamValue ->
            collector.emit(upstreamValue[SettingKeys.weightTarget] ?: "")
        }
    }
}
