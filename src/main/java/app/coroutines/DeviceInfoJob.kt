/*
 * Loads the device name and civil value from the database, keyed by HGApplication.token, and shows
 * them with the token in DeviceActivity. Both lookups start at once as async children of the
 * receiver scope. The Main-thread block waits for both before it writes any view.
 */
package app.coroutines

import app.storage.dao.DeviceInfoDaoImpl
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.activitykt.DeviceActivity
import com.example.administrator.hgck_watch.database.MyDataBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.DeviceInfoJob(activity: DeviceActivity, database: MyDataBase) {

    val devName = async {
        (database.deviceInfoDao as DeviceInfoDaoImpl).getNameByMac(HGApplication.token)
    }

    val devMode = async {
        (database.deviceInfoDao as DeviceInfoDaoImpl).getCivilByMac(HGApplication.token)
    }

    withContext(Dispatchers.Main) {
        // A null lookup result is shown as an empty field, not as the text "null".
        val name = devName.await() ?: ""
        val mode = devMode.await() ?: ""

        HGApplication.deviceName = mode
        activity.getBinding().deviceName.setText(name)
        activity.getBinding().deviceModel.setText(mode)
        activity.getBinding().deviceMac.setText(HGApplication.token)
    }
}
