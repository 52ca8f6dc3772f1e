package app.fragment

import androidx.lifecycle.lifecycleScope
import app.ui.chart.RefreshStatus
import com.example.administrator.hgck_watch.viewkt.DrawLineView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StatusObserver(private val fragment: HeartMonthFragment, private val lineView: DrawLineView) : (RefreshStatus) -> Unit {
    override fun invoke(status: RefreshStatus) {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            // Error yields null, so the chart keeps its previous values.
            val values = when (status) {
                is RefreshStatus.Loaded -> fragment.heartData.dailyValues
                is RefreshStatus.Refreshed -> fragment.heartData.weeklyValues
                is RefreshStatus.Error -> null
            }

            // Views are touched only on Main; the header refresh runs for every status, Error
            // included.
            withContext(Dispatchers.Main) {
                values?.let { lineView.valueList = it }
                updateHeader(fragment, true)
            }
        }
    }
}
