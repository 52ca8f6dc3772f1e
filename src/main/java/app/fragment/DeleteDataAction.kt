package app.fragment

import app.storage.dao.HeartRateDaoImpl
import app.storage.dao.SleepDaoImpl
import app.storage.dao.StepDaoImpl
import app.storage.dao.WatchThemeDaoImpl
import com.example.administrator.hgck_watch.HGApplication

/**
 * 删除数据库中与当前 token 对应的记录
 */
fun SetFragment.deleteData() {
    // Nothing is deleted when the database is null. Each table is cleared in its own transaction,
    // so an earlier delete stays committed if a later one throws.
    HGApplication.database?.apply {
        val watchThemeDao = watchThemeDao() as WatchThemeDaoImpl
        val watchThemeToken = HGApplication.token
        // Room check that this blocking delete is not running inside a suspending transaction.
        watchThemeDao.database.assertNotSuspendingTransaction()
        val watchThemeStatement = watchThemeDao.deleteStatement.acquire()
        // A null token binds SQL NULL as the statement's only parameter.
        if (watchThemeToken == null) {
            watchThemeStatement.bindNull(1)
        } else {
            watchThemeStatement.bindString(1, watchThemeToken)
        }
        watchThemeDao.database.beginTransaction()
        try {
            watchThemeStatement.executeUpdateDelete()
            watchThemeDao.database.setTransactionSuccessful()
        } finally {
            // Ending without setTransactionSuccessful rolls the delete back. The statement is
            // returned to the DAO's shared pool whether or not the delete succeeded.
            watchThemeDao.database.endTransaction()
            watchThemeDao.deleteStatement.release(watchThemeStatement)
        }

        val sleepDao = sleepDao() as SleepDaoImpl
        // The token is read again for each table rather than reused from above.
        val sleepToken = HGApplication.token
        sleepDao.database.assertNotSuspendingTransaction()
        val sleepStatement = sleepDao.deleteStatement.acquire()
        if (sleepToken == null) {
            sleepStatement.bindNull(1)
        } else {
            sleepStatement.bindString(1, sleepToken)
        }
        sleepDao.database.beginTransaction()
        try {
            sleepStatement.executeUpdateDelete()
            sleepDao.database.setTransactionSuccessful()
        } finally {
            sleepDao.database.endTransaction()
            sleepDao.deleteStatement.release(sleepStatement)
        }

        val heartRateDao = heartRateDao() as HeartRateDaoImpl
        val heartRateToken = HGApplication.token
        heartRateDao.database.assertNotSuspendingTransaction()
        val heartRateStatement = heartRateDao.deleteStatement.acquire()
        if (heartRateToken == null) {
            heartRateStatement.bindNull(1)
        } else {
            heartRateStatement.bindString(1, heartRateToken)
        }
        heartRateDao.database.beginTransaction()
        try {
            heartRateStatement.executeUpdateDelete()
            heartRateDao.database.setTransactionSuccessful()
        } finally {
            heartRateDao.database.endTransaction()
            heartRateDao.deleteStatement.release(heartRateStatement)
        }

        val stepDao = stepDao() as StepDaoImpl
        val stepToken = HGApplication.token
        stepDao.database.assertNotSuspendingTransaction()
        val stepStatement = stepDao.deleteStatement.acquire()
        if (stepToken == null) {
            stepStatement.bindNull(1)
        } else {
            stepStatement.bindString(1, stepToken)
        }
        stepDao.database.beginTransaction()
        try {
            stepStatement.executeUpdateDelete()
            stepDao.database.setTransactionSuccessful()
        } finally {
            stepDao.database.endTransaction()
            stepDao.deleteStatement.release(stepStatement)
        }
    }
}
