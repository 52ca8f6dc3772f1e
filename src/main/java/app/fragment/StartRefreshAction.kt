package app.fragment

import app.ui.chart.AutoRefreshingCoroutine
import com.example.administrator.hgck_watch.viewkt.RefreshState
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * 刷新视图未处于刷新状态时开始刷新
 */
fun DataFragment.startRefresh() {
    val refreshView = binding.refreshView
    // Skips starting a second refresh while one is already running.
    if (refreshView.state !is RefreshState.Refreshing) {
        // Started at once, so a sync that ends before the header has risen still finds it refreshing.
        refreshView.launch(start = CoroutineStart.UNDISPATCHED) {
            AutoRefreshingCoroutine(refreshView)()
        }
    }
}
