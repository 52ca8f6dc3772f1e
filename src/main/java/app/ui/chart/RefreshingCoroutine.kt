/*
 * Slides the refresh view's content back up, lowering a positive top margin by 10 every 15 ms,
 * then marks the view finished, updates its status and finally calls onRefresh, if set.
 */
package app.ui.chart

import com.example.administrator.hgck_watch.viewkt.RefreshState
import com.example.administrator.hgck_watch.viewkt.RefreshView
import kotlinx.coroutines.delay

class RefreshingCoroutine(private val view: RefreshView) {
    suspend operator fun invoke() {
        // Lower the top margin towards zero in steps of 10
        view.contentParams?.run {
            while (topMargin > 0) {
                topMargin -= 10
                view.binding.root.layoutParams = this
                delay(15)
            }
            // Steps can pass zero, e.g. 15, 5, -5, so clamp to 0.
            if (topMargin < 0) topMargin = 0
        }
        view.state = RefreshState.FINISH
        view.updateStatus()
        view.onRefresh?.invoke()
    }
}
