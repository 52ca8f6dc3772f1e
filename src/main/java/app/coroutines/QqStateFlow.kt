/*
 * Turns a DataStore Preferences flow into the qqAlert flag, with an absent key read as false.
 * Collecting it collects the source and forwards one boolean for each preferences value through
 * the private mapper.
 */
package app.coroutines

import androidx.datastore.preferences.core.Preferences
import app.weather.SettingKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QqStateFlow (private val originalFlow: Flow<Preferences>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        originalFlow.collect(QqStateMapper(collector))
    }

    private class QqStateMapper(private val downstream: FlowCollector<Boolean>): FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // Nothing is deduplicated, so the same flag is emitted again when an unrelated
            // preference changes.
            downstream.emit(value[SettingKeys.qqAlert] ?: false)
        }
    }
}
