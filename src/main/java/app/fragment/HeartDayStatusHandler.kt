package app.fragment

import androidx.lifecycle.lifecycleScope
import app.model.RefreshStatus
import com.example.administrator.hgck_watch.viewkt.DrawLineView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HeartDayStatusHandler(
    private val fragment: HeartDayFragment,
    private val view: DrawLineView
) : (RefreshStatus) -> Unit {
    override fun invoke(status: RefreshStatus) {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            // Idle yields null, so the chart keeps its values, but the summary is still refreshed.
            val list = when (status) {
                is RefreshStatus.Next -> fragment.heartData.nextDay()
                is RefreshStatus.Previous -> fragment.heartData.previousDay()
                is RefreshStatus.Idle -> null
            }

            // The view is updated only on Main, after the day lookup finishes on IO.
            withContext(Dispatchers.Main) {
                list?.let { view.value = it }
                fragment.refreshSummary(internal = true)
            }
        }
    }
}
