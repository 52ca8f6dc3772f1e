package app.coroutines

import com.example.administrator.hgck_watch.database.MyDataBase
import app.storage.dao.ClockInfoDaoImpl
import app.device.DeviceConfig

/**
 * Stores all rows in one transaction, so a throwing insert leaves none stored.
 */
internal suspend fun clockInsertCoroutine(dataBase: MyDataBase, clockInfoList: ArrayList<DeviceConfig>) {
    val clockDao = dataBase.gpsInfoDao as ClockInfoDaoImpl
    clockDao.db.assertNotSuspendingTransaction()
    clockDao.db.beginTransaction()
    try {
        clockDao.insertionAdapter.insert(clockInfoList)
        // Without this call, endTransaction rolls back the insert.
        clockDao.db.setTransactionSuccessful()
    } finally {
        clockDao.db.endTransaction()
    }
}
