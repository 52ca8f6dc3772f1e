package app.fragment

import androidx.lifecycle.lifecycleScope
import com.example.administrator.hgck_watch.viewkt.DrawLineView
import com.example.administrator.hgck_watch.viewkt.RefreshStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class HeartDayStatusHandler(
    private val fragment: HeartDayFragment,
    private val view: DrawLineView
) : (RefreshStatus) -> Unit {
    private val mutex = Mutex()

    override fun invoke(status: RefreshStatus) {
        fragment.lifecycleScope.launch(Dispatchers.IO) { mutex.withLock {
            // Left (swipe towards the left) shows the next day, Right the previous one. Any other
            // status yields null, so the chart keeps its values, but the summary is still refreshed.
            val list = when (status) {
                is RefreshStatus.Left -> fragment.getHeartData().nextDay()
                is RefreshStatus.Right -> fragment.getHeartData().previousDay()
                else -> null
            }

            // The view is updated only on Main, after the day lookup finishes on IO.
            withContext(Dispatchers.Main) {
                list?.let { view.setValue(it) }
                fragment.refreshSummary(fragment, true)
            }
        } }
    }
}
