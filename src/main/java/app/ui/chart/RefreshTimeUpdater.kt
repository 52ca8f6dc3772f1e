/*
 * Builds the "last updated" label of a RefreshView from a stored refresh timestamp. Inside the
 * caller's coroutine scope, it takes the first timestamp from RefreshTimeFlow over the
 * refresh-time DataStore. It sorts the elapsed time into the view's time-unit thresholds, then
 * writes the text to the view binding on the main dispatcher.
 */
package app.ui.chart

import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.HGApplication.Companion.refreshTimeDataStore
import com.example.administrator.hgck_watch.viewkt.RefreshView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RefreshTimeUpdater(private val view: RefreshView) {
    // 读取上次刷新时间，生成提示文字后在主线程显示
    suspend fun CoroutineScope.updateRefreshTimeStr() {
        val refreshTime = async {
            RefreshTimeFlow(HGApplication.appContext.refreshTimeDataStore.data, view).first()
        }.await()
        val minusRefreshTime = System.currentTimeMillis() - refreshTime
        val refreshTimeStr = when {
            // -1 marks a refresh that never happened, and it is tested first so that the marker
            // never reaches the elapsed-time branches.
            refreshTime == -1L -> "从未更新"
            minusRefreshTime < view.secondMillis * 30 -> "刚刚更新"
            // The branches go up in threshold order, so the first match picks the largest unit
            // still above the elapsed time. Integer division truncates: an elapsed time of 2.7
            // times minuteMillis shows 2 minutes.
            minusRefreshTime < view.minuteMillis -> "上次更新于${minusRefreshTime / view.secondMillis}秒前"
            minusRefreshTime < view.hourMillis -> "上次更新于${minusRefreshTime / view.minuteMillis}分钟前"
            minusRefreshTime < view.dayMillis -> "上次更新于${minusRefreshTime / view.hourMillis}小时前"
            minusRefreshTime < view.monthMillis -> "上次更新于${minusRefreshTime / view.dayMillis}天前"
            else -> "上次更新时间：${SimpleDateFormat(
                "yyyy/MM/dd HH:mm:ss",
                Locale.CHINESE
            ).format(
                Date(
                    refreshTime
                )
            )}"
        }
        // The view is only touched on the main dispatcher, while the lookup above may run on any
        // dispatcher.
        withContext(Dispatchers.Main) { view.binding.refreshTime.text = refreshTimeStr }
    }
}
