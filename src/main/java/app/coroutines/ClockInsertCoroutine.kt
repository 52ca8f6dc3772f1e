/*
 * Writes the given alarm rows through the DAO's insertion adapter inside one transaction, so a
 * failure part-way ends the transaction unmarked and none of the rows are kept.
 */
package app.coroutines

import com.example.administrator.hgck_watch.database.MyDataBase
import app.storage.dao.ClockInfoDaoImpl
import app.device.DeviceConfig

internal suspend fun clockInsertCoroutine(dataBase: MyDataBase, clockInfoList: ArrayList<DeviceConfig>) {
    val clockDao = dataBase.clockDao as ClockInfoDaoImpl
    clockDao.__db.assertNotSuspendingTransaction()
    clockDao.__db.beginTransaction()
    try {
        clockDao.__insertionAdapterOfDeviceConfig.insert(clockInfoList)
        clockDao.__db.setTransactionSuccessful()
    } finally {
        clockDao.__db.endTransaction()
    }
}
