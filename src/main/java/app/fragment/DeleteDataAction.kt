/*
 * Deletes the rows tied to the current token from four tables by running, in turn, the delete
 * statement of the gpsInfoDao, stepInfoDao, historyLocationDao and hrInfoDao implementations. Each
 * block follows the same steps: read the token, acquire the DAO's shared prepared delete
 * statement, bind the token (or null) to its first parameter, run it in a transaction, then end
 * the transaction and release the statement. Every delete commits on its own, so a failure in a
 * later block keeps earlier deletions and skips the rest. When the database is null nothing runs.
 */
package app.fragment

import app.storage.dao.GpsInfoDaoImpl
import app.storage.dao.HistoryLocationDaoImpl
import app.storage.dao.HrInfoDaoImpl
import app.storage.dao.StepInfoDaoImpl
import com.example.administrator.hgck_watch.HGApplication

/**
 * 删除数据库中与当前 token 对应的记录
 */
fun SetFragment.deleteData() {
    HGApplication.database?.apply {
        val watchThemeDao = gpsInfoDao as GpsInfoDaoImpl
        val watchThemeToken = HGApplication.token
        // Room guard against running this blocking delete from a coroutine context inherited from
        // a suspending transaction; it must come before beginTransaction.
        watchThemeDao.__db.assertNotSuspendingTransaction()
        val watchThemeStatement = watchThemeDao.__preparedStmtOfDelete.acquire()
        if (watchThemeToken == null) {
            watchThemeStatement.bindNull(1)
        } else {
            watchThemeStatement.bindString(1, watchThemeToken)
        }
        watchThemeDao.__db.beginTransaction()
        try {
            watchThemeStatement.executeUpdateDelete()
            // Reached only when the delete does not throw; otherwise endTransaction in the finally
            // block rolls the delete back.
            watchThemeDao.__db.setTransactionSuccessful()
        } finally {
            watchThemeDao.__db.endTransaction()
            // Returns the statement to the DAO for reuse, even when the delete fails.
            watchThemeDao.__preparedStmtOfDelete.release(watchThemeStatement)
        }

        // The token is read again in each block, so each delete binds whatever HGApplication.token
        // holds at that moment.
        val sleepDao = stepInfoDao as StepInfoDaoImpl
        val sleepToken = HGApplication.token
        sleepDao.__db.assertNotSuspendingTransaction()
        val sleepStatement = sleepDao.__preparedStmtOfDelete.acquire()
        if (sleepToken == null) {
            sleepStatement.bindNull(1)
        } else {
            sleepStatement.bindString(1, sleepToken)
        }
        sleepDao.__db.beginTransaction()
        try {
            sleepStatement.executeUpdateDelete()
            sleepDao.__db.setTransactionSuccessful()
        } finally {
            sleepDao.__db.endTransaction()
            sleepDao.__preparedStmtOfDelete.release(sleepStatement)
        }

        val heartRateDao = historyLocationDao as HistoryLocationDaoImpl
        val heartRateToken = HGApplication.token
        heartRateDao.__db.assertNotSuspendingTransaction()
        val heartRateStatement = heartRateDao.__preparedStmtOfDelete.acquire()
        if (heartRateToken == null) {
            heartRateStatement.bindNull(1)
        } else {
            heartRateStatement.bindString(1, heartRateToken)
        }
        heartRateDao.__db.beginTransaction()
        try {
            heartRateStatement.executeUpdateDelete()
            heartRateDao.__db.setTransactionSuccessful()
        } finally {
            heartRateDao.__db.endTransaction()
            heartRateDao.__preparedStmtOfDelete.release(heartRateStatement)
        }

        val stepDao = hrInfoDao as HrInfoDaoImpl
        val stepToken = HGApplication.token
        stepDao.__db.assertNotSuspendingTransaction()
        val stepStatement = stepDao.__preparedStmtOfDelete.acquire()
        if (stepToken == null) {
            stepStatement.bindNull(1)
        } else {
            stepStatement.bindString(1, stepToken)
        }
        stepDao.__db.beginTransaction()
        try {
            stepStatement.executeUpdateDelete()
            stepDao.__db.setTransactionSuccessful()
        } finally {
            stepDao.__db.endTransaction()
            stepDao.__preparedStmtOfDelete.release(stepStatement)
        }
    }
}
