/*
 * Exposes source as a flow of day-of-month strings: each collection subscribes to source and maps
 * every preferences snapshot it emits to the day setting.
 */
package app.fragment

import androidx.datastore.preferences.core.Preferences
import app.weather.SettingKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps preferences to the stored day of month, defaulting to "01".
 */
class BirthdayDayFlow(
    private val source: Flow<Preferences>,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Snapshots are not filtered, so each one emits once.
        source.collect { prefs ->
            val day = prefs[SettingKeys.day] ?: "01"
            collector.emit(day)
        }
    }
}
