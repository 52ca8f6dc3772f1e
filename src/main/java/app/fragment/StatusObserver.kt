package app.fragment

import androidx.lifecycle.lifecycleScope
import com.example.administrator.hgck_watch.viewkt.DrawLineView
import com.example.administrator.hgck_watch.viewkt.RefreshStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StatusObserver(private val fragment: HeartMonthFragment, private val lineView: DrawLineView) : (RefreshStatus) -> Unit {
    override fun invoke(status: RefreshStatus) {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            // Left loads the next range and Right the previous. Any other status yields null, so the chart keeps its previous values.
            val values = when (status) {
                is RefreshStatus.Left -> fragment.statsPager.nextRange()
                is RefreshStatus.Right -> fragment.statsPager.previousRange()
                else -> null
            }

            // Views are touched only on Main; the header refresh runs for every status.
            withContext(Dispatchers.Main) {
                values?.let { lineView.setValueList(it) }
                fragment.updateHeader(fragment, true)
            }
        }
    }
}
