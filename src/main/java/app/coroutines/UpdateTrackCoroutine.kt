/*
 * Animates a track on the Baidu map. It places a temporary start marker, fits zoom and centre to
 * the whole track, then reveals points one at a time after a delay each. Each step draws the
 * polyline so far and clears earlier overlays. It finishes with fixed start and end markers.
 */
package app.coroutines

import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.example.administrator.hgck_watch.R
import com.example.administrator.hgck_watch.activitykt.TrackActivity
import kotlinx.coroutines.delay

/**
 * 轨迹动态绘制协程函数
 *
 * 使用方式：在协程中调用 UpdateTrackCoroutine(trackList, activity)
 */
internal suspend fun UpdateTrackCoroutine(
    trackList: ArrayList<LatLng>,
    activity: TrackActivity
) {
    // An empty track returns before touching the map, which also makes the trackList[0] lookups
    // below valid.
    if (trackList.size <= 0) {
        return
    }
    // Despite its name, this marker is the temporary start marker removed after drawing.
    val mEndMarkerTemp = TrackActivity.addMarker(activity, trackList[0], activity.startIcon)
    // Zoom is set first from the whole track, then a second update centres on
    // pointHelper.center().
    activity.baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(
            MapStatus.Builder()
                    .zoom(activity.pointHelper.zoomFor(trackList))
                    .build()))
    activity.baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(activity.pointHelper.center()))

    //初始化轨迹
    val polylineOptions = PolylineOptions()
    // The dp_3 dimension is resolved to pixels and truncated to an int.
    polylineOptions.width(activity.resources.getDimension(R.dimen.dp_3).toInt())
    polylineOptions.color(-0xff3563)
    polylineOptions.lineCapType(PolylineOptions.LineCapType.LineCapRound)


    val points = ArrayList<LatLng>()//待绘制的点
    val overlayArray = ArrayList<Overlay>()//travel truck overlay
    for (latlng in trackList) {
        // The wait comes before every point, including the first, so 5 points at a sampleInterval
        // of 100 take about 500 ms.
        delay(activity.sampleInterval)
        points.add(latlng)
        // A polyline needs two points, so the first line appears when the second point arrives.
        if (points.size >= 2) {
            polylineOptions.points(points)
            //添加覆盖物、配置覆盖物
            val polyline = activity.baiduMap.addOverlay(polylineOptions)
            // The new overlay is added before the older ones are removed, which keeps one line
            // visible without a blank frame.
            activity.baiduMap.removeOverLays(overlayArray)//删除之前的覆盖物 保证一条线段就只有一个覆盖物
            overlayArray.add(polyline)//把待删除的覆盖物保存起来
        }
    }
    //绘制完成后需要做的几件事
    activity.baiduMap.removeOverLays(listOf(mEndMarkerTemp))
    TrackActivity.addMarker(activity, trackList[0], activity.startIcon)
    // For a one-point track, the start and end markers land on the same position.
    TrackActivity.addMarker(activity, trackList[trackList.size - 1], activity.endIcon)

}
