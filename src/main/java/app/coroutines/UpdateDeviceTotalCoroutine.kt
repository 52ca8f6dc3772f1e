/*
 * Counts the device_info rows with a raw query on the device DAO's database, running on the
 * caller's dispatcher, then shows the number on the device screen from the main dispatcher.
 */
package app.coroutines

import androidx.room.RoomSQLiteQuery
import app.storage.dao.DeviceInfoDaoImpl
import com.example.administrator.hgck_watch.activitykt.DeviceActivity
import com.example.administrator.hgck_watch.database.MyDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.room.util.query

suspend fun updateDeviceTotalCoroutine(base: MyDataBase, activity: DeviceActivity) {
    // Count the stored devices directly on the calling dispatcher
    val dao = base.deviceInfoDao as DeviceInfoDaoImpl
    val query = RoomSQLiteQuery.acquire("select count() from device_info", 0)
    dao.__db.assertNotSuspendingTransaction()
    val cursor = query(dao.__db, query, false, null)
    // An empty cursor falls back to 0, and finally closes the cursor and releases the query even
    // when reading throws.
    val total: Int = try {
        if (cursor.moveToFirst()) cursor.getInt(0) else 0
    } finally {
        cursor.close()
        query.release()
    }

    withContext(Dispatchers.Main)
    {
        activity.getBinding().deviceTotal.text = total.toString()
    }
}
