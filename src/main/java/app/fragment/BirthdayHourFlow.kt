/*
 * Turns each Preferences snapshot from the wrapped flow into the stored hour text, with one string
 * per upstream emission.
 */
package app.fragment

import androidx.datastore.preferences.core.Preferences
import app.weather.SettingKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BirthdayHourFlow(
    private val source: Flow<Preferences>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect { prefs ->
            val hour = prefs[SettingKeys.hour] ?: "00"
            collector.emit(hour)
        }
    }
}
