/*
 * Polls the location tool in a loop and shows the latest coordinates, with hemisphere labels and
 * separately styled numbers, along with the current time. The loop runs every ten seconds while
 * the scope is active. The coordinates persist in lastLatitude and lastLongitude between rounds,
 * so a failed fix keeps showing the previous position.
 */
package app.coroutines

import android.text.Spannable
import android.text.format.DateUtils
import android.text.style.TextAppearanceSpan
import com.example.administrator.hgck_watch.R
import com.example.administrator.hgck_watch.activitykt.FootprintActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Refreshes the coordinates and the clock every 10 seconds until the scope is cancelled. If
 * findLastLocation returns null, the last coordinates are kept.
 */
suspend fun FootprintActivity.footprintLocationCoroutine(scope: CoroutineScope) {
    while (scope.isActive) {
        locationTool.value.findLastLocation()?.let {
            lastLatitude = it.latitude
            lastLongitude = it.longitude
        }
        // 999.0 marks a coordinate that has not been obtained
        if (lastLatitude != 999.0 && lastLongitude != 999.0) {
            // A negative longitude gets the west label and any other value the east label. The
            // latitude label below follows the same rule on its sign.
            val dimension = if (lastLongitude < 0) "西经" else "东经"
            SpannableFactory.createBuilder(if (lastLatitude < 0) "南纬" else "北纬").apply {
                setSpan(TextAppearanceSpan(this@footprintLocationCoroutine, R.style.stepCharacter), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The text alternates label and number, each with its own style. For example, 31.2
                // and -121.5 give the north label, the latitude digits, the west label and the
                // longitude digits.
                val latitudeStart = length
                append(locationTool.value.formatDegrees(lastLatitude))
                val directionStart = SpannableHelper.appendSpan(this, TextAppearanceSpan(this@footprintLocationCoroutine, R.style.stepNum), latitudeStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, dimension)
                setSpan(TextAppearanceSpan(this@footprintLocationCoroutine, R.style.stepCharacter), directionStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val longitudeStart = length
                append(locationTool.value.formatDegrees(lastLongitude))
                setSpan(TextAppearanceSpan(this@footprintLocationCoroutine, R.style.stepNum), longitudeStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }.let { getBinding().latLon.text = it }
        } else getBinding().latLon.text = "获取位置失败"
        getBinding().date.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE).format(Date())
        // Waiting with delay lets cancellation end the loop during the pause rather than only at
        // the next isActive check.
        delay(10 * DateUtils.SECOND_IN_MILLIS)
    }
}
