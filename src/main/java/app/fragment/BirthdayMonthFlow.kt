/*
 * Turns a preferences stream into a stream of month strings: collect wraps the downstream
 * collector so that each preferences snapshot emits the value stored under SettingKeys.month.
 */
package app.fragment

import app.weather.SettingKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class BirthdayMonthFlow(
    private val upstream: Flow<Preferences>
) : Flow<String> {
	override suspend fun collect(collector : FlowCollector<String>) {
		upstream.collect(BirthdayMonthCollector(collector))
	}

	class BirthdayMonthCollector(
		private val collector : FlowCollector<String>
	) : FlowCollector<Preferences> {
		override suspend fun emit(value : Preferences) {
			// An unset month key emits "01".
			collector.emit(value[SettingKeys.month] ?: "01")
		}
	}
}
