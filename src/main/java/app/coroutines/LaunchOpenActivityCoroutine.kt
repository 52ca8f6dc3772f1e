/*
 * Decides which screen follows the launch screen. run starts reading the saved device address and
 * the saved device type at the same time, in the given scope, and stores both on HGApplication. It
 * then switches to the main thread to open the next activity and close the launch one. An empty
 * address opens device selection; any other value opens the main screen.
 */
package app.coroutines

import android.app.Activity
import android.content.Intent
import app.weather.SettingKeys
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.activitykt.DeviceSelectActivity
import com.example.administrator.hgck_watch.activitykt.LaunchActivity
import com.example.administrator.hgck_watch.activitykt.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class LaunchOpenActivityCoroutine(private val activity: LaunchActivity) {

    suspend fun run(scope: CoroutineScope) {
        // Both reads start before either is awaited, so they run side by side.
        val readMacDataAsync = scope.async {
            LaunchFetchMacCoroutine(activity).fetch()
        }
        val readTypeDataAsync = scope.async {
            LaunchFetchTypeCoroutine(activity).fetch()
        }
        HGApplication.token = readMacDataAsync.await()
        HGApplication.model = readTypeDataAsync.await()


        // The fetches turn a missing address into "", so no saved device means
        // DeviceSelectActivity.
        val intent =
            if (HGApplication.token.isEmpty()) DeviceSelectActivity::class.java else MainActivity::class.java

        // The activity is started and finished on the main dispatcher.
        withContext(Dispatchers.Main) {
            LaunchOpenActivityIntentCoroutine(activity, intent).run()
        }
    }


    class LaunchOpenActivityIntentCoroutine(
        private val activity: LaunchActivity,
        private val intentClass: Class<out Activity>
    ) {
        fun run() {
            val openActivityIntent = Intent(activity, intentClass)
            openActivityIntent.putExtra("closeService", true)
            activity.startActivity(openActivityIntent)
            // Finishing removes the launch screen, so pressing back does not return to it.
            activity.finish()
        }

    }


    class LaunchFetchMacCoroutine(private val activity: LaunchActivity) {
        suspend fun fetch(): String {
            // 读取设备地址
            return with(HGApplication) { appContext.watchMacDataStore }.data
                .map { it[SettingKeys.deviceMac] ?: "" }
                .first()
        }

    }

    class LaunchFetchTypeCoroutine(private val activity: LaunchActivity) {
        suspend fun fetch(): String {
            // 读取设备类型
            return with(HGApplication) { appContext.watchMacDataStore }.data
                .map { it[SettingKeys.deviceType] ?: "" }
                .first()
        }

    }
}
