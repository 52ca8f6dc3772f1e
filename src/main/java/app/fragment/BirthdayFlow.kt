/*
 * Exposes source as a flow of birthday strings: each collection subscribes to source and maps
 * every preferences snapshot it emits to the birthday setting.
 */
package app.fragment

import androidx.datastore.preferences.core.Preferences
import app.weather.SettingKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps preferences to the stored birthday string, defaulting to empty.
 */
class BirthdayFlow(
    private val source: Flow<Preferences>,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Every snapshot emits once; repeated values are not deduplicated.
        source.collect { prefs ->
            val birthday = prefs[SettingKeys.birthday] ?: ""
            collector.emit(birthday)
        }
    }
}
