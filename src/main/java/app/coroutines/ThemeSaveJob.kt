/*
 * Inserts the activity's current themeInfo through the generated Room DAO inside an explicit
 * transaction, and does nothing when the application database is null.
 */
package app.coroutines

import app.storage.dao.WatchThemeDaoImpl
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.activitykt.WatchThemeActivity

/**
 * Job persists the selected watch theme to the Room database.
 */
class ThemeSaveJob(
    private val activity: WatchThemeActivity,
) {
    suspend fun run() {
        val dao = HGApplication.database?.watchThemeDao
        if (dao != null) {
            val theme = activity.themeInfo
            val daoImpl = dao as WatchThemeDaoImpl
            daoImpl.__db.assertNotSuspendingTransaction()
            // If the insert throws, endTransaction runs without the success mark, so the insert is
            // rolled back.
            daoImpl.__db.beginTransaction()
            try {
                daoImpl.__insertionAdapterOfWatchThemeEntity.insert(theme)
                daoImpl.__db.setTransactionSuccessful()
            } finally {
                daoImpl.__db.endTransaction()
            }
        }
    }
}
