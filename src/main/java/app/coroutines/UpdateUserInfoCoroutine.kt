/*
 * Looks up the name stored for HGApplication.token through the device info DAO, then writes it
 * into the share screen's name view.
 */
package app.coroutines

import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.activitykt.ShareFootprintActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.updateUserInfo(activity: ShareFootprintActivity){
    val userName = async {
        HGApplication.database?.deviceInfoDao?.getNameByMac(HGApplication.token)
    }
    // A null database, DAO or lookup result becomes an empty string, which clears the view.
    val name = userName.await() ?: ""
    // View changes must run on the main thread, hence the switch to Dispatchers.Main.
    withContext(Dispatchers.Main) {
        activity.binding.shareFootprintName.text = name
    }
}
