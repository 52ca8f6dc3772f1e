/*
 * Loads every device row from the Room database on whatever dispatcher the caller uses, then
 * switches to the main thread to put the rows into the activity's list and redraw it. The query is
 * run by hand through the generated DAO's database handle, and a cursor is mapped row by row into
 * DeviceInfoEntity objects. The result feeds activity.mData, bIsBind, mAdapter and setView in that
 * order, so the adapter is told about the change only after the list has been replaced.
 */
package app.coroutines

import androidx.room.RoomSQLiteQuery
import app.device.DeviceInfoEntity
import app.storage.dao.DeviceInfoDaoImpl
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.activitykt.DeviceTotalActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

class DeviceListLoader(private val activity: DeviceTotalActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the database or the DAO is null, result is null and the list is left as it was,
        // though the adapter and view are still refreshed below.
        val result = HGApplication.database?.deviceInfoDao?.let { dao ->
            // Reads every stored device row
            val daoImpl = dao as DeviceInfoDaoImpl
            // The second argument is the number of bind arguments; this query has no placeholders,
            // so it is 0.
            val query = RoomSQLiteQuery.acquire("select * from device_info", 0)
            // Room's check that this blocking read is not issued inside a suspending transaction;
            // it throws if it is.
            daoImpl.__db.assertNotSuspendingTransaction()
            // The finally block closes the cursor and calls query.release() even if a column lookup or
            // row read throws.
            val cursor = query(daoImpl.__db, query, false, null)
            try {
                val idIndex = getColumnIndexOrThrow(cursor, "_id")
                val nameIndex = getColumnIndexOrThrow(cursor, "device_name")
                val typeIndex = getColumnIndexOrThrow(cursor, "device_type")
                val macIndex = getColumnIndexOrThrow(cursor, "device_mac")
                val dateIndex = getColumnIndexOrThrow(cursor, "device_date")
                val militaryIndex = getColumnIndexOrThrow(cursor, "device_military")
                val civilIndex = getColumnIndexOrThrow(cursor, "device_civil")
                // Pre-sizes the list to the row count; an empty table gives an empty list, not
                // null.
                val devices = ArrayList<DeviceInfoEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    devices.add(DeviceInfoEntity().apply {
                        // The entity's id is nullable, so a SQL NULL in _id becomes null instead
                        // of being read with getInt.
                        id = if (cursor.isNull(idIndex)) null else cursor.getInt(idIndex)
                        deviceName = cursor.getString(nameIndex)
                        deviceType = cursor.getString(typeIndex)
                        deviceMac = cursor.getString(macIndex)
                        deviceDate = cursor.getString(dateIndex)
                        deviceMilitary = cursor.getString(militaryIndex)
                        deviceCivil = cursor.getString(civilIndex)
                    })
                }
                devices
            } finally {
                cursor.close()
                query.release()
            }
        }

        withContext(Dispatchers.Main) {
            // An empty or missing result keeps the old mData and bIsBind; with 3 rows, mData is
            // replaced by those 3 and bIsBind becomes true.
            if (result != null && result.size > 0) {
                activity.bIsBind = true
                activity.mData.clear()
                activity.mData.addAll(result)
            }
            // Runs whether or not rows were found, so the screen is refreshed even when the table
            // is empty.
            activity.mAdapter.notifyDataSetChanged()
            activity.setView()
        }
    }
}
