/*
 * Decides at launch whether to ask the user to agree. run starts reading the stored agreement flag
 * in the given scope. It then waits for that result on the main thread. If the user has already
 * agreed, the activity's SDK setup runs; otherwise the agreement dialog is shown. A flag that was
 * never saved counts as not agreed.
 */
package app.coroutines

import app.weather.SettingKeys
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.activitykt.LaunchActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.dialog.UserAgreeDialog

class LaunchUsersNeedKnowCoroutine(private val activity: LaunchActivity) {

    suspend fun run(scope: CoroutineScope) {
        val needKnowASync = scope.async {
            LaunchUsersNeedKnowStateCoroutine(activity).fetch()
        }
        withContext(Dispatchers.Main) {
            LaunchUsersNeedKnowDialogCoroutine(needKnowASync, activity).run()
        }
    }

    class LaunchUsersNeedKnowDialogCoroutine(
        private val needKnowSync: Deferred<Boolean>, private val activity: LaunchActivity
    ) {
        suspend fun run() {
            // This suspends on the main thread until the read started in run finishes, without
            // blocking the thread.
            if (needKnowSync.await()) {
                activity.initSdk()
            } else {
                // 展示弹出框
                (activity.`agreementDialog$delegate`.value as UserAgreeDialog).show()
            }
        }

    }

    class LaunchUsersNeedKnowStateCoroutine(private val activity: LaunchActivity) {
        suspend fun fetch(): Boolean {
            // 读取用户协议状态
            return with(HGApplication) { appContext.agreeDataStore }
                .data.map { it[SettingKeys.useAgreeState] ?: false }.first()
        }

    }
}
