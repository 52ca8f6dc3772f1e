/*
 * Ends the data fragment's pull-to-refresh, but only while its refresh view is still refreshing.
 */
package app.fragment

import com.example.administrator.hgck_watch.viewkt.RefreshState
import kotlinx.coroutines.coroutineScope

suspend fun DataFragment.DataFinishRefresh() = coroutineScope {
    binding.apply {
        refreshView.takeIf { it.state is RefreshState.Refreshing }?.finishRefreshing()
    }
}
