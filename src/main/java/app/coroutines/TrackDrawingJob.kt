/*
 * Turns a sport record's track points into decimal degrees, passes them through the activity's
 * location tool and draws them on the activity's map. It adds a start marker, sets the zoom and
 * centre from the activity's sessionFactory, adds a polyline when there are two or more points,
 * and adds an end marker. The share button becomes clickable in every case, even when no point is
 * kept.
 */
package app.coroutines

import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.example.administrator.hgck_watch.R
import com.example.administrator.hgck_watch.activitykt.ShareGPSActivity
import app.device.SportRecord

class TrackDrawingJob(
    private val activity: ShareGPSActivity,
    private val sportRecord: SportRecord,
) {
    suspend fun run() {
        val points = sportRecord.trackPositionList
        val converted = ArrayList<LatLng>()
        points.forEach { pt ->
            // minute fields are scaled by 10000, so 60 * 10000 units make one degree
            val lat = if (pt.latDegree < 0) pt.latDegree - pt.latMinute / 600000.0 else pt.latDegree + pt.latMinute / 600000.0
            val lng = if (pt.lonDegree < 0) pt.lonDegree - pt.lonMinute / 600000.0 else pt.lonDegree + pt.lonMinute / 600000.0
            // Only upper bounds are checked, so points above 90 latitude or 180 longitude are
            // dropped.
            if (lat <= 90.0 && lng <= 180.0) {
                converted.add(activity.locationTool.convertFromGps(LatLng(lat, lng)))
            }
        }
        if (converted.isNotEmpty()) {
            ShareGPSActivity.addMarker(activity, converted.first(), activity.startIcon)
            activity.map.setMapStatus(
                MapStatusUpdateFactory.newMapStatus(
                    MapStatus.Builder().zoom(activity.sessionFactory.zoomFor(converted)).build()
                )
            )
            activity.map.setMapStatus(MapStatusUpdateFactory.newLatLng(activity.sessionFactory.center()))
            if (converted.size > 1) {
                activity.map.addOverlay(
                    PolylineOptions()
                        .width(activity.resources.getDimension(R.dimen.dp_3).toInt())
                        .color(-0xff3563)
                        .points(converted)
                )
            }
            // With a single point, the start and end markers sit on the same spot.
            ShareGPSActivity.addMarker(activity, converted.last(), activity.endIcon)
        }
        activity.binding.gpsShare.isClickable = true
    }
}
