/*
 * Picks the most recent sport record stored for the current token and sets it as the activity's
 * track. If a track is then set, it switches to the main thread to show four views, hide one, and
 * display the track details.
 */
package app.coroutines

import android.view.View
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.activitykt.TrackActivity
import com.example.administrator.hgck_watch.database.MyDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrackLocationCoroutine(
    private val base: MyDataBase,
    private val activity: TrackActivity
) {
    suspend operator fun invoke() {

        // The query runs on the caller's dispatcher; only the view changes below move to Main.
        val allItem1 = base.gpsInfoDao.getSportsByMac(HGApplication.token)
        if (allItem1.isNotEmpty()) {
            // Records with no sportDate are parsed from the 1970 fallback string. On equal
            // timestamps, maxByOrNull keeps the first record.
            val latestSport = allItem1.maxByOrNull { sport ->
                TrackActivity.parseTimestamp(activity, sport.sportDate ?: "1970.01.01 00:00:00")
            }
            activity.track = latestSport
        }

        withContext(Dispatchers.Main){
            // This tests activity.track, not the query result, so an empty query leaves any track
            // set earlier in place, and it is shown.
            if (activity.track != null){
                activity.binding.n.visibility = View.GONE
                activity.binding.j.visibility = View.VISIBLE
                activity.binding.r.visibility = View.VISIBLE
                activity.binding.k.visibility = View.VISIBLE
                activity.showTrackInfo()
            }
        }
    }
}
