/*
 * Turns a Preferences flow into a String flow of the sportTarget setting, mapping each upstream
 * snapshot as it arrives.
 */
package app.coroutines

import androidx.datastore.preferences.core.Preferences
import app.weather.SettingKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TargetStepFlow(private val upstream: Flow<Preferences>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Collection runs in the caller's coroutine, and each Preferences value passes through the
        // wrapper below.
        upstream.collect(TargetStepCollector(collector))
    }

    private class TargetStepCollector(private val collector: FlowCollector<String>) :
        FlowCollector<Preferences> {

        override suspend fun emit(value: Preferences) {
            // With no stored target, "6000步" is emitted.
            collector.emit(value[SettingKeys.sportTarget] ?: "6000步")
        }
    }
}
