/*
 * Turns a Preferences flow into a Boolean flow of the smsAlert setting by wrapping each downstream
 * collector, so each upstream snapshot is mapped as it arrives.
 */
package app.coroutines

import androidx.datastore.preferences.core.Preferences
import app.weather.SettingKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MesStateFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Collection runs in the caller's coroutine, and each Preferences value passes through the
        // wrapper below.
        upstream.collect(MesStateCollector(collector))
    }

    private class MesStateCollector(private val collector: FlowCollector<Boolean>) :
        FlowCollector<Preferences> {

        override suspend fun emit(value: Preferences) {
            // A missing key gives false, so the alert counts as off until a value is stored.
            collector.emit(value[SettingKeys.smsAlert] ?: false)
        }
    }
}
