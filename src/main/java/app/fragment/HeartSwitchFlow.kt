/*
 * Maps a preferences stream to a Boolean stream: each upstream snapshot passes through
 * HeartSwitchCollector, which forwards the SettingKeys.switchEnabled value to the downstream
 * collector.
 */
package app.fragment

import app.weather.SettingKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class HeartSwitchFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {
	/**
	 * 收集
	 */
	override suspend fun collect(collector : FlowCollector<Boolean>) {
		upstream.collect(HeartSwitchCollector(collector))
	}

	class HeartSwitchCollector(
		private val collector : FlowCollector<Boolean>
	) : FlowCollector<Preferences> {
		override suspend fun emit(value : Preferences) {
			// This reads the same key as BirthdayStateFlow, and an absent key emits false.
			collector.emit(value[SettingKeys.switchEnabled] ?: false)
		}
	}
}
