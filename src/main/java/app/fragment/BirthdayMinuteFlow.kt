/*
 * Turns each Preferences snapshot from the wrapped flow into the stored minute text, with one
 * string per upstream emission.
 */
package app.fragment

import androidx.datastore.preferences.core.Preferences
import app.weather.SettingKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BirthdayMinuteFlow(
    private val source: Flow<Preferences>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect { prefs ->
            val minute = prefs[SettingKeys.minute] ?: "00"
            collector.emit(minute)
        }
    }
}
