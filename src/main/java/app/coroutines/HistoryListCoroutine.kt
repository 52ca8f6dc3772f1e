/*
 * Loads the history locations stored for the current token from the application database and
 * passes the result to the activity on the main thread; the result is null if the database or DAO
 * is null.
 */
package app.coroutines

import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.activitykt.HistoryLocationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HistoryListCoroutine(private val activity: HistoryLocationActivity) {
    suspend operator fun invoke(){
        val data = HGApplication.database?.historyLocationDao?.getLocationsByMac(HGApplication.token)
        withContext(Dispatchers.Main){
            activity.updateHistoryList(data)
        }

    }
}
