/*
 * Writes the given device name, possibly null, through the device-info DAO, keyed by the
 * application token.
 */
package app.coroutines

import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.database.MyDataBase

suspend fun saveDeviceName(base: MyDataBase, name: String?) {
    base.deviceInfoDao.updateName(
        name,
        HGApplication.token
    )
}
