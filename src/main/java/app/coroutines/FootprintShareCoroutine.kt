/*
 * Opens the footprint sharing screen with city names, a latitude and longitude, and an optional
 * JPEG screenshot. The coordinates come from the first entry of the activity's records. When that
 * list is empty, they come from the location tool's last known location instead. If neither gives
 * a position, nothing is started.
 */
package app.coroutines

import android.content.Intent
import android.graphics.Bitmap
import android.widget.Toast
import app.weather.ToastHolder
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.activitykt.FootprintActivity
import com.example.administrator.hgck_watch.activitykt.ShareFootprintActivity
import java.io.ByteArrayOutputStream

suspend fun footprintShare(activity: FootprintActivity,capturedBitmap: Bitmap?){
    val lat:Double
    val lon:Double
    val historyLoc = activity.records
    if(historyLoc.isNotEmpty()){
        val last = historyLoc[0]
        // If that record has no latitude or longitude, the function returns quietly, with no toast
        // and no new screen.
        lat = last.locationLat?.toDouble() ?: return
        lon = last.locationLon?.toDouble() ?: return
    }else{
        val lastLocation = activity.locationTool.value.findLastLocation()
        if(lastLocation == null){
            if(!HGApplication.silentMode){
                // Cancelling and clearing the shared toast first keeps at most one such toast
                // visible.
                ToastHolder.toast?.cancel()
                ToastHolder.toast = null
                ToastHolder.toast = Toast.makeText(HGApplication.appContext,"当前无可分享的足迹信息",Toast.LENGTH_SHORT).apply { show() }
            }
            return
        }
        lat = lastLocation.latitude
        lon = lastLocation.longitude
    }
    val intent = Intent(activity, ShareFootprintActivity::class.java)
    intent.putExtra("cityName",activity.getCityNameList())
    intent.putExtra("lat", lat)
    intent.putExtra("lon",lon)
    val photoBytes =
        capturedBitmap?.let { bm ->
            ByteArrayOutputStream().use {
                // Quality is 80 on the 0–100 scale, and use closes the stream after the bytes are
                // copied out.
                bm.compress(Bitmap.CompressFormat.JPEG, 80, it)
                it.toByteArray()
            }
        }
    // With no bitmap, photoBytes is null, so the receiving screen must cope with a missing photo.
    intent.putExtra("photo", photoBytes)
    activity.startActivity(intent)
}
