/*
 * Loads the stored location history for the current token into the footprint activity. On the main
 * thread it then either shows a default location or sends the points to a city-name lookup. The
 * activity's records list is cleared and refilled before the main-thread block reads it. The
 * database read runs in the caller's context, and only the UI branch switches to Dispatchers.Main.
 */
package app.coroutines

import android.location.Location
import android.widget.Toast
import app.weather.CityNameRequestJob
import app.weather.ToastHolder
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.activitykt.FootprintActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.baidu.mapapi.model.LatLng

suspend fun readHistoryLocation(activity: FootprintActivity) {
    activity.records.clear()
    // A null database or DAO leaves records null, so the activity list stays empty and the
    // default-location branch runs.
    val records = HGApplication.database?.historyLocationDao?.getLocationsByMac(HGApplication.token)
    records?.let { activity.records.addAll(it) }
    withContext(Dispatchers.Main) {
        if (activity.records.isEmpty()){
            // The last known position is converted only when neither coordinate equals 999.0;
            // otherwise null is passed to showLocationForDefault.
            activity.showLocationForDefault(
                if (activity.lastLatitude != 999.0 && activity.lastLongitude != 999.0) activity.locationTool.value.convertFromGps(LatLng(activity.lastLatitude, activity.lastLongitude)) else null
            )
        }else{
            // Records without a latitude or longitude are skipped
            val pts = ArrayList<Location>()
            activity.records.forEach { r ->
                pts.add(Location("gps").apply {
                    latitude = r.locationLat?.toDouble() ?: return@forEach
                    longitude = r.locationLon?.toDouble() ?: return@forEach
                })
            }
            val tool = activity.locationTool.value
            val operation = FootprintEliminateAction(activity)
            if (tool.isNetworkAvailable()) {
                val cityNames = ArrayList<String>()
                // The job fills cityNames from the points, and its callback forwards its argument
                // to the eliminate action.
                val job = CityNameRequestJob(pts, tool, cityNames) { operation.invoke(it) }
                // The job is launched on Dispatchers.IO in the location tool's scope, so this
                // main-thread block returns without waiting for it.
                tool.launch(Dispatchers.IO) { with(job) { execute() } }
            } else {
                val content = "\u60a8\u7684\u8bbe\u5907\u6ca1\u6709\u8054\u7f51\uff0c\u8bf7\u68c0\u67e5\u5e76\u4fdd\u6301\u8054\u7f51\u72b6\u6001\uff01"
                if (!HGApplication.silentMode) {
                    // Any earlier toast held in ToastHolder is cancelled before the new one is
                    // stored and shown; in silent mode nothing is shown.
                    ToastHolder.toast?.cancel()
                    ToastHolder.toast = null
                    val toast = Toast.makeText(HGApplication.appContext, content, Toast.LENGTH_SHORT)
                    ToastHolder.toast = toast
                    toast?.show()
                }
            }
        }
    }
}
