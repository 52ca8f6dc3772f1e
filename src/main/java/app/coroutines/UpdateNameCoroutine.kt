package app.coroutines

import com.example.administrator.hgck_watch.activitykt.ShareGPSActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * 协程版本名称显示更新
 * 从 ShareGPSActivity.updateName() 协程化拆分而来
 *
 * 步骤：
 * 1. 查询数据库获取设备名称
 * 2. 主线程：更新 UI
 */
internal suspend fun UpdateNameCoroutine(activity: ShareGPSActivity) {
    coroutineScope {
        // Awaiting straight away gives no concurrency; Room refuses the query on the main thread.
        val nameDeferred = async(Dispatchers.IO) {
            FetchNameCoroutine()
        }
        // A missing name is shown as empty text.
        val s = nameDeferred.await() ?: ""

        withContext(Dispatchers.Main) {
            SetNameTextCoroutine(activity, s)
        }
    }
}
