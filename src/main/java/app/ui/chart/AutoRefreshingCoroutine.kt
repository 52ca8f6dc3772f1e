/*
 * Slides a refresh view's content down while it refreshes: without layout params it finishes at
 * once, otherwise it raises the negative top margin by 10 every 30 ms, then updates the status.
 */
package app.ui.chart

import com.example.administrator.hgck_watch.viewkt.RefreshState
import com.example.administrator.hgck_watch.viewkt.RefreshView
import kotlinx.coroutines.delay

class AutoRefreshingCoroutine(private val view: RefreshView) {
    suspend operator fun invoke() {
        val params = view.contentParams ?: run {
            view.state = RefreshState.FINISH
            view.updateStatus()
            return
        }

        view.state = RefreshState.Refreshing
        // Raise the top margin towards zero in steps of 10, unless the refresh finishes meanwhile
        while (params.topMargin < 0 && view.state is RefreshState.Refreshing) {
            params.topMargin += 10
            delay(30)
            view.binding.root.layoutParams = params
        }
        // Steps of 10 can pass zero, e.g. -15, -5, 5, so clamp to 0.
        if (params.topMargin > 0) params.topMargin = 0

        view.updateStatus()
    }
}
