package app.fragment

import androidx.lifecycle.lifecycleScope
import com.example.administrator.hgck_watch.viewkt.DrawLineView
import com.example.administrator.hgck_watch.viewkt.RefreshStatus
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class HeartWeekStatusHandler(
    private val fragment: HeartWeekFragment,
    private val lineView: DrawLineView
) : Lambda<Unit>(1), Function1<RefreshStatus, Unit> {
    public override fun invoke(status: RefreshStatus) {
        // Load the values off the main thread, then update the chart on the main thread
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            // Left loads the next range and Right the previous. Any other status gives null, so the chart keeps its previous values instead of being cleared.
            val dataList = when (status) {
                is RefreshStatus.Left -> fragment.dataModel.nextRange()
                is RefreshStatus.Right -> fragment.dataModel.previousRange()
                else -> null
            }
            withContext(Dispatchers.Main) {
                if (dataList != null) {
                    lineView.setValueList(dataList)
                }
                // Runs for every status, and always after any chart update.
                HeartWeekFragment.updateAverageText(fragment, true)
            }
        }
    }
}
