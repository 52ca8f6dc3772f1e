/*
 * Handles the step chart's refresh status, which it receives as a plain (RefreshStatus) -> Unit
 * callback. It moves the step data to the next or previous day and shows the result. The lookup
 * runs on the IO dispatcher in the fragment's lifecycle scope. Chart and text updates then run on
 * the main thread.
 */
package app.fragment

import androidx.lifecycle.lifecycleScope
import com.example.administrator.hgck_watch.viewkt.DrawLineView
import com.example.administrator.hgck_watch.viewkt.RefreshStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StepStatusCallback(private val fragment: StepDayFragment, private val view: DrawLineView) :
    (RefreshStatus) -> Unit {
    override fun invoke(status: RefreshStatus) {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            val value: String?
            when (status) {
                is RefreshStatus.Left -> {
                    // Left asks for the next day and Right for the previous day.
                    value = fragment.getStepData().nextDay()
                }
                is RefreshStatus.Right -> {
                    value = fragment.getStepData().previousDay()
                }
                else -> value = null
            }
            withContext(Dispatchers.Main) {
                // Statuses other than Left or Right give null, so the chart gets no new value, but
                // the step text is still refreshed.
                value?.also {
                    view.setValue(it)
                }
                StepDayFragment.updateStepText(fragment, true)
            }
        }
    }

}
