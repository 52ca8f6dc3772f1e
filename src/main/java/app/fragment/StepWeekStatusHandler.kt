package app.fragment

import androidx.lifecycle.lifecycleScope
import com.example.administrator.hgck_watch.viewkt.DrawLineView
import com.example.administrator.hgck_watch.viewkt.RefreshStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StepWeekStatusHandler(
    private val fragment : StepWeekFragment,
	private val view : DrawLineView
) : (RefreshStatus) -> Unit {

	override fun invoke(status : RefreshStatus) {
		fragment.lifecycleScope.launch(Dispatchers.IO) {
			// Right loads the previous range and Left the next. Any other status yields null, which
			// keeps the chart's current values.
			val dataArray = when (status) {
				is RefreshStatus.Right -> fragment.statsModel.previousRange()
				is RefreshStatus.Left -> fragment.statsModel.nextRange()
				else -> null
			}
			// The chart and summary are touched only on Main. The summary is rebound even when
			// nothing was loaded.
			withContext(Dispatchers.Main) {
				if (dataArray != null) view.setValueList(dataArray)
				StepWeekFragment.bindStepSummary(fragment, true)
			}
		}
	}
}
