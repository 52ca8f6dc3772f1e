package app.fragment

import androidx.lifecycle.lifecycleScope
import com.example.administrator.hgck_watch.viewkt.DrawLineView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StepWeekStatusHandler(
    private val fragment : StepWeekFragment,
	private val view : DrawLineView
) : (RefreshStatus) -> Unit {

	override fun invoke(status : RefreshStatus) {
		fragment.lifecycleScope.launch(Dispatchers.IO) {
			// Refreshed loads the previous range and Loaded the next. Empty yields null, which
			// keeps the chart's current values.
			val dataArray = when (status) {
				is RefreshStatus.Refreshed -> fragment.statsModel.previousRange()
				is RefreshStatus.Loaded -> fragment.statsModel.nextRange()
				is RefreshStatus.Empty -> null
			}
			// The chart and summary are touched only on Main. The summary is rebound even when
			// nothing was loaded.
			withContext(Dispatchers.Main) {
				if (dataArray != null) view.valueList = dataArray
				fragment.bindStepSummary(true)
			}
		}
	}
}
