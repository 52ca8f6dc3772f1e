/*
 * Loads the alarm rows stored for the current token from clock_info with a hand-built Room query,
 * and either seeds default rows and saves them in the background or copies each row into the
 * activity's alarms entries. The time, type and switch views are then filled on the main thread
 * from the same list. Click listeners are wired at the end. A row's name string acts as its slot
 * index into alarms, timeViews, typeViews and switchViews, so names and view positions must line
 * up.
 */
package app.coroutines

import android.database.Cursor
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import androidx.room.RoomSQLiteQuery
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.activitykt.ClockActivity
import app.storage.dao.ClockInfoDaoImpl
import app.device.DeviceConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

/**
 * Loads this token's alarm rows. If there are none, it seeds five rows named "0" to "4" and stores
 * them; otherwise it copies each row into alarms. The views are filled on the main thread
 * in both cases.
 */
internal suspend fun ClockActivity.clockAlarmInitCoroutine(scope: CoroutineScope) {
    // The query is started in the caller's scope and awaited at once, so nothing below runs before
    // the rows are read.
    val clockListJob = scope.async { clockListQueryCoroutine() }
    val clockInfoList = ArrayList<DeviceConfig>()
    // A null result, which happens only when there is no database, leaves the list empty and so
    // takes the seeding path.
    clockListJob.await()?.let(clockInfoList::addAll)
    if (clockInfoList.isEmpty()) {
        for (i in 0..< 5) {
            DeviceConfig().also {
                it.mac = HGApplication.token
                it.name = i.toString()
            }.let(clockInfoList::add)
        }
        // The insert is launched and not awaited, so the views are filled from the in-memory seeds
        // even before they are stored. With no database, the seeds are shown but never saved.
        HGApplication.database?.let { dataBase ->
            lifecycleScope.launch(Dispatchers.IO) { clockInsertCoroutine(dataBase, clockInfoList) }
        }
    } else clockInfoList.forEach { DeviceConfig ->
        val alarmId = DeviceConfig.name?.toIntOrNull() ?: 0
        // A null or non-numeric name falls back to slot 0, so a row named "3" updates alarms[3],
        // while a row named "x" updates alarms[0].
        alarms[alarmId].apply {
            // Any state other than "off" enables the alarm, and a null state counts as off.
            enable = (DeviceConfig.state ?: "off") != "off"
            // The stored mode must be numeric text for toInt, and null gives 0.
            remindType = DeviceConfig.repeat?.toInt() ?: 0
            // Missing days default to every day ("1234567"), and a missing time defaults to
            // "00:00".
            repeatType = DeviceConfig.repeatDays ?: "1234567"
            time = DeviceConfig.time ?: "00:00"
        }
    }
    // Views are touched only after switching to the main dispatcher.
    withContext(Dispatchers.Main) { clockViewUpdateCoroutine(clockInfoList) }
}

/**
 * Seeded rows carry only mac and name, so they show "00:00", an unchecked switch and an empty day
 * label.
 */
@MainThread
private fun ClockActivity.clockViewUpdateCoroutine(clockInfoList: ArrayList<DeviceConfig>) {
    clockInfoList.forEach { clockInfo ->
        val alarmIndex = clockInfo.name?.toInt() ?: 0
        (timeViews[alarmIndex] as TextView).text = clockInfo.time ?: "00:00"
        // A mode of "0" picks the first label, and any other value, including null, picks the
        // second.
        val state = if (clockInfo.repeat == "0") "闹钟" else "运动"
        // Only these four exact day strings get a label. Any other set, e.g. "135", gives an empty
        // label, so the text is the mode label and the separator alone.
        val repeat = when (clockInfo.repeatDays) {
            "1234567" -> "每天"
            "12345" -> "工作日"
            "67" -> "双休日"
            "123456" -> "周一至周六"
            else -> ""
        }
        val cycle = "$state，$repeat"
        (typeViews[alarmIndex] as TextView).text = cycle
        (switchViews[alarmIndex] as SwitchCompat).apply {
            isChecked = (clockInfo.state ?: "off") != "off"
            // The listener is attached after isChecked is set, so restoring the stored state does
            // not reach this new listener.
            setOnCheckedChangeListener(ClockSwitchListener(this@clockViewUpdateCoroutine, alarmIndex))
        }
    }
    // Clicks are wired for slots 0 to 5, regardless of how many rows were loaded.
    binding.clockView0.setOnClickListener(ClockClickListener(this, 0))
    binding.clockView1.setOnClickListener(ClockClickListener(this, 1))
    binding.clockView2.setOnClickListener(ClockClickListener(this, 2))
    binding.clockView3.setOnClickListener(ClockClickListener(this, 3))
    binding.clockView4.setOnClickListener(ClockClickListener(this, 4))
    binding.clockView5.setOnClickListener(ClockClickListener(this, 5))
}

/**
 * Returns null only when there is no database. Otherwise it returns a list, possibly empty, with
 * clock_number read into name, clock_mode into repeat and clock_cycle into repeatDays.
 */
private suspend fun clockListQueryCoroutine(): List<DeviceConfig>? {
    val database = HGApplication.database
    var list: ArrayList<DeviceConfig>? = null
    if (database != null) {
        val clockDao = database.clockDao as ClockInfoDaoImpl
        val mac = HGApplication.token
        val query = RoomSQLiteQuery.acquire("select * from clock_info where clock_mac =?", 1)
        // A null token binds SQL NULL, and "clock_mac = NULL" matches no row, so the list comes
        // back empty.
        if (mac == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, mac)
        }
        clockDao.__db.assertNotSuspendingTransaction()
        // The query runs synchronously on whichever thread the caller's scope uses, with no
        // cancellation signal.
        val cursor: Cursor = query(clockDao.__db, query, false, null)
        try {
            // Columns are looked up by name, and any missing column throws before a row is read.
            val idIndex = getColumnIndexOrThrow(cursor, "_id")
            val macIndex = getColumnIndexOrThrow(cursor, "clock_mac")
            val numberIndex = getColumnIndexOrThrow(cursor, "clock_number")
            val timeIndex = getColumnIndexOrThrow(cursor, "clock_time")
            val stateIndex = getColumnIndexOrThrow(cursor, "clock_state")
            val modeIndex = getColumnIndexOrThrow(cursor, "clock_mode")
            val cycleIndex = getColumnIndexOrThrow(cursor, "clock_cycle")
            list = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                val clockInfo = DeviceConfig()
                clockInfo.id = if (cursor.isNull(idIndex)) null else cursor.getInt(idIndex)
                clockInfo.mac = cursor.getString(macIndex)
                clockInfo.name = cursor.getString(numberIndex)
                clockInfo.time = cursor.getString(timeIndex)
                clockInfo.state = cursor.getString(stateIndex)
                clockInfo.repeat = cursor.getString(modeIndex)
                clockInfo.repeatDays = cursor.getString(cycleIndex)
                list.add(clockInfo)
            }
        } finally {
            cursor.close()
            query.release()
        }
    }
    return list
}
