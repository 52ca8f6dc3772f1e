package app.coroutines

import com.example.administrator.hgck_watch.activitykt.ShareLocationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import app.weather.LocationTool

suspend fun shareLocationAddressTask(activity: ShareLocationActivity, lat: Double, lon: Double) {
    coroutineScope {
        // Look up the address in the scope, then show it on the main thread
        val job = async {
            (activity.locationTool.value as LocationTool).getAddressString(lat, lon)
        }
        // The lookup runs in the caller's context. Only the text assignment switches to Main,
        // after await returns.
        withContext(Dispatchers.Main) {
        activity.getBinding().address.text = job.await()
    }
    }
}
