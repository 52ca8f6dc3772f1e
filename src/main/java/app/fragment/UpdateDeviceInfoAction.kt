/*
 * Shows the paired device's name and model in MineFragment, looked up by HGApplication.token. Both
 * queries start concurrently in the caller's scope and are awaited on Main. Returns without doing
 * anything when the database is null.
 */
package app.fragment

import com.example.administrator.hgck_watch.HGApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class UpdateDeviceInfoAction(private val f: MineFragment) {

    suspend fun run(scope: CoroutineScope) {
        val db = HGApplication.database ?: return
        val nameDeferred = scope.async { db.deviceInfoDao.getNameByMac(HGApplication.token) }
        val modelDeferred = scope.async { db.deviceInfoDao.getCivilByMac(HGApplication.token) }
        withContext(Dispatchers.Main) {
            // A null result clears the field instead of leaving old text.
            f.binding.userName.text = nameDeferred.await() ?: ""
            f.binding.watchModel.text = modelDeferred.await() ?: ""
        }
    }

}
