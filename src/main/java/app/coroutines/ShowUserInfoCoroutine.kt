/*
 * Reads the name stored for HGApplication.token from the device-info table, then shows it in the
 * share-location screen's name view. The read runs in the caller's scope, and the view update
 * switches to the main dispatcher.
 */
package app.coroutines

import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.activitykt.ShareLocationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

object ShowUserInfoCoroutine {
    object FetchNameCoroutine {
        suspend fun fetchName(): String? /* coroutine */ {
            // Returns null if the database or its DAO is null, or if no name is found.
            return HGApplication.database?.deviceInfoDao?.getNameByMac(HGApplication.token)
        }
    }

    object UpdateNameCoroutine {
        suspend fun updateName(activity: ShareLocationActivity, name: String) /* coroutine */ {
            // Android views may only be changed on the UI thread, so this write switches to the
            // main dispatcher.
            withContext(Dispatchers.Main) {
                activity.getBinding().name.text = name
            }
        }
    }

    suspend fun showUserInfo(activity: ShareLocationActivity) /* coroutine */ {
        coroutineScope {
            // The job is awaited right away, so no other work runs alongside the fetch.
            val nameJob = async { FetchNameCoroutine.fetchName() }
            // A missing name is shown as empty text
            val name = nameJob.await() ?: ""
            UpdateNameCoroutine.updateName(activity, name)
        }
    }
}
