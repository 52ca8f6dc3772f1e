/*
 * Looks up the watchTheme row whose themeMac equals the app token, going straight to the DAO's
 * Room database, and copies the first match into a DeviceOptions object. The result is stored on
 * the activity before the dial selection and views are refreshed on the main thread.
 */
package app.coroutines

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import app.device.DeviceOptions
import app.storage.dao.WatchThemeDaoImpl
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.activitykt.WatchThemeActivity
import com.example.administrator.hgck_watch.database.MyDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

/**
 * Job runs the Room theme lookup and updates the UI with the result.
 */
class ThemeQueryJob(
    private val activity: WatchThemeActivity,
    private val database: MyDataBase,
) {
    suspend fun run() {
        val dao = database.watchThemeDao as WatchThemeDaoImpl
        val mac = HGApplication.token
        val query = RoomSQLiteQuery.acquire("select * from watchTheme where themeMac = ?", 1)
        // A null token binds SQL NULL, and themeMac = NULL never matches, so the lookup then finds
        // no row.
        if (mac == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, mac)
        }
        dao.__db.assertNotSuspendingTransaction()
        val cursor: Cursor = query(dao.__db, query, false, null)
        val result = try {
            // These lookups throw if a column is missing; the finally block still closes the
            // cursor and releases the query.
            val idIndex = getColumnIndexOrThrow(cursor, "_id")
            val macIndex = getColumnIndexOrThrow(cursor, "themeMac")
            val numberIndex = getColumnIndexOrThrow(cursor, "themeNumber")
            if (cursor.moveToFirst()) {
                // Only the first row is read: _id goes to flags, themeMac to label and themeNumber
                // to version.
                val theme = DeviceOptions()
                theme.flags = cursor.getInt(idIndex)
                theme.label = cursor.getString(macIndex)
                theme.version = cursor.getInt(numberIndex)
                theme
            } else {
                null
            }
        } finally {
            cursor.close()
            query.release()
        }
        activity.themeInfo = result
        withContext(Dispatchers.Main) {
            // With no saved theme, dial 1 is selected.
            activity.selectedDial = activity.themeInfo?.version ?: 1
            activity.updateDialViews()
        }
    }
}
