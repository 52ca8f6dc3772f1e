/*
 * Orders sport records by date, newest first, using the activity's parsed track keys.
 */
package app.coroutines

import app.device.SportRecord
import com.example.administrator.hgck_watch.activitykt.HistoryTrackActivity
import kotlin.comparisons.compareValues

/**
 * 轨迹按日期降序排列比较器
 */
internal class TrackDateComparator(private val activity: HistoryTrackActivity) : Comparator<SportRecord> {
    override fun compare(o1: SportRecord, o2: SportRecord): Int {
        // Passing o2 before o1 reverses the natural order, so later keys sort first; a null
        // sportDate is parsed as an empty string.
        return compareValues(
            HistoryTrackActivity.parseTrackKey(activity, o2.sportDate ?: ""),
            HistoryTrackActivity.parseTrackKey(activity, o1.sportDate ?: "")
        )
    }
}
