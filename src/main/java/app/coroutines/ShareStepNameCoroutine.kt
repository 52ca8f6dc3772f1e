/*
 * Looks up the device name stored for the current token and shows it in shareStepName on the main
 * thread.
 */
package app.coroutines

import androidx.annotation.MainThread
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.activitykt.ShareStepActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal suspend fun ShareStepActivity.shareStepNameCoroutine(scope: CoroutineScope) {
    val nameJob = scope.async { shareStepNameQueryCoroutine() }
    // A missing database, DAO or name all come back as null and show as empty text.
    val name = nameJob.await() ?: ""
    withContext(Dispatchers.Main) { shareStepNameViewCoroutine(name) }
}

@MainThread
private fun ShareStepActivity.shareStepNameViewCoroutine(name: String) {
    binding.shareStepName.text = name
}

private suspend fun shareStepNameQueryCoroutine(): String? {
    return HGApplication.database?.deviceInfoDao?.getNameByMac(HGApplication.token)
}
