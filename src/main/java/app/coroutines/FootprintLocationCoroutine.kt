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
 * getLocation returns null, the last coordinates are kept.
 */
private suspend fun FootprintActivity.footprintLocationCoroutine(scope: CoroutineScope) {
    while (scope.isActive) {
        locationHelper.getLocation()?.let {
            latitude = it.latitude
            longitude = it.longitude
        }
        // 999.0 marks a coordinate that has not been obtained
        if (latitude != 999.0 && longitude != 999.0) {
            val dimension = if (longitude < 0) "西经" else "东经"
            // Hemisphere labels get the stepCharacter style and numbers get stepNum. Each start is
            // read before its append, so a span covers only the newly added text.
            SpannableFactory.createBuilder(if (latitude < 0) "南纬" else "北纬").apply {
                setSpan(TextAppearanceSpan(this@footprintLocationCoroutine, R.style.stepCharacter), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val latitudeStart = length
                append(locationHelper.formatCoordinate(latitude))
                val directionStart = appendSpan(TextAppearanceSpan(this@footprintLocationCoroutine, R.style.stepNum), latitudeStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, dimension)
                setSpan(TextAppearanceSpan(this@footprintLocationCoroutine, R.style.stepCharacter), directionStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val longitudeStart = length
                append(locationHelper.formatCoordinate(longitude))
                setSpan(TextAppearanceSpan(this@footprintLocationCoroutine, R.style.stepNum), longitudeStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }.let { binding.latLon.text = it }
        } else binding.latLon.text = "获取位置失败"
        binding.date.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE).format(Date())
        delay(10 * DateUtils.SECOND_IN_MILLIS)
    }
}
