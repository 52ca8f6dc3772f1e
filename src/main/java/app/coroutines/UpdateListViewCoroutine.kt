/*
 * Loads a device's sport records, sorts them newest first, groups them by calendar day and hands
 * them to HistoryTrackActivity. In room mode it reads only indoor runs with a hand-built Room
 * query, mapping each cursor row into a SportRecord. Otherwise it asks the DAO for every record of
 * the device. The list widget's distance display follows the mode. The activity receives both the
 * unsorted list and the sorted groups on the main thread.
 */
package app.coroutines

import androidx.room.RoomSQLiteQuery
import app.device.SportRecord
import app.storage.dao.GpsInfoDaoImpl
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.activitykt.HistoryTrackActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

/**
 * History track list update coroutine.
 * Indoor runs only when the activity is in room mode, all records of the device otherwise;
 * records are grouped by date (first 10 characters) and handed to the activity on the main thread.
 */
suspend fun UpdateListViewCoroutine(
    activity: HistoryTrackActivity
) {
    var records: List<SportRecord>? = null
    if (activity.isRoom) {
        val dao = HGApplication.database?.gpsInfoDao
        if (dao != null) {
            val mac = HGApplication.token
            // The cast exposes the generated DAO's database handle, and it throws
            // ClassCastException if the DAO is some other implementation.
            val daoImpl = dao as GpsInfoDaoImpl
            val query = RoomSQLiteQuery.acquire(
                "select * from gps_info where gpsMac = ? and sportType = 'Run_InDoor'", 1)
            // A null token is bound as SQL NULL, and "gpsMac = NULL" matches no row, so the
            // resulting list is empty.
            if (mac == null) {
                query.bindNull(1)
            } else {
                query.bindString(1, mac)
            }
            // This Room check must run before a blocking query on this database is issued.
            daoImpl.__db.assertNotSuspendingTransaction()
            // The query runs synchronously on the calling thread with no cancellation signal.
            val cursor = query(daoImpl.__db, query, false, null)
            try {
                // Each column index is resolved once before the loop, and a missing column throws
                // instead of yielding -1.
                val idIndex = getColumnIndexOrThrow(cursor, "_id")
                val macIndex = getColumnIndexOrThrow(cursor, "gpsMac")
                val trackIndex = getColumnIndexOrThrow(cursor, "gpsTrajectory")
                val dateIndex = getColumnIndexOrThrow(cursor, "gpsDate")
                val distanceIndex = getColumnIndexOrThrow(cursor, "gpsDis")
                val durationIndex = getColumnIndexOrThrow(cursor, "gpsDur")
                val maxHeartRateIndex = getColumnIndexOrThrow(cursor, "gpsMaxHr")
                val avgHeartRateIndex = getColumnIndexOrThrow(cursor, "gpsAvgHr")
                val kcalIndex = getColumnIndexOrThrow(cursor, "gpsKcal")
                val stepIndex = getColumnIndexOrThrow(cursor, "gpsStep")
                val stepFreqIndex = getColumnIndexOrThrow(cursor, "gpsStepFreq")
                val paceIndex = getColumnIndexOrThrow(cursor, "gpsPace")
                val sportTypeIndex = getColumnIndexOrThrow(cursor, "sportType")
                val avgSpeedIndex = getColumnIndexOrThrow(cursor, "sportAvgSpeed")
                // The list is presized to the row count.
                val list = ArrayList<SportRecord>(cursor.count)
                records = list
                while (cursor.moveToNext()) {
                    val record = SportRecord()
                    // _id is kept nullable, and all other columns are copied as strings, which may
                    // be null.
                    record.mId = if (cursor.isNull(idIndex)) null else cursor.getInt(idIndex)
                    record.sportMac = cursor.getString(macIndex)
                    record.sportTrack = cursor.getString(trackIndex)
                    record.sportDate = cursor.getString(dateIndex)
                    record.sportDistance = cursor.getString(distanceIndex)
                    record.sportDuration = cursor.getString(durationIndex)
                    record.sportMaxHeartRate = cursor.getString(maxHeartRateIndex)
                    record.sportAvgHeartRate = cursor.getString(avgHeartRateIndex)
                    record.sportKcal = cursor.getString(kcalIndex)
                    record.sportStepNum = cursor.getString(stepIndex)
                    record.sportStepFreq = cursor.getString(stepFreqIndex)
                    record.sportPace = cursor.getString(paceIndex)
                    record.sportType = cursor.getString(sportTypeIndex)
                    record.sportAvgSpeed = cursor.getString(avgSpeedIndex)
                    list.add(record)
                }
            } finally {
                // The cursor is closed and the query is returned to Room's pool even if mapping
                // throws.
                cursor.close()
                query.release()
            }
        }
    } else {
        // A null database leaves records null, so no list update reaches the activity.
        records = HGApplication.database?.gpsInfoDao?.getSportsByMac(HGApplication.token)
    }

    // Distance is shown only for non-indoor records.
    activity.binding.recycleView.showDistance = !activity.isRoom

    // An empty result still reaches the activity, as an empty list with an empty map.
    records?.let { sportRecords ->
        val sorted = sportRecords.toMutableList()
        if (sorted.size > 1) {
            sorted.sortWith(TrackDateComparator(activity))
        }
        // The key is the first ten characters of sportDate. groupBy keeps first-seen key order, so
        // days stay newest first, and null dates share a null key.
        val tracks = sorted.groupBy { it.sportDate?.slice(0..9) }

        // setRecordList is invoked on the main dispatcher.
        withContext(Dispatchers.Main) {
            activity.setRecordList(sportRecords, tracks)
        }
    }
}
