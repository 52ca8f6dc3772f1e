/*
 * Turns a preferences stream into a Boolean stream by wrapping the downstream collector, so each
 * preferences snapshot emitted upstream yields one value read from SettingKeys.switchEnabled.
 */
package app.fragment

import app.weather.SettingKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class BirthdayStateFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {
	override suspend fun collect(collector : FlowCollector<Boolean>) {
		upstream.collect(BirthdayStateCollector(collector))
	}

	class BirthdayStateCollector(
		private val collector : FlowCollector<Boolean>
	) : FlowCollector<Preferences> {
		override suspend fun emit(value : Preferences) {
			// A missing key emits false.
			collector.emit(value[SettingKeys.switchEnabled] ?: false)
		}
	}
}
