/*
 * Looks up the device name stored for the current token, or null when unavailable.
 */
package app.coroutines

import com.example.administrator.hgck_watch.HGApplication

/**
 * 从数据库查询设备名称
 * 返回名称字符串，数据库不可用时返回 null
 */
internal suspend fun FetchNameCoroutine(): String? {
    // HGApplication.token is passed as the MAC key, and a null database or DAO short-circuits to
    // null.
    val s = HGApplication.database?.deviceInfoDao?.getNameByMac(HGApplication.token)
    return s
}
