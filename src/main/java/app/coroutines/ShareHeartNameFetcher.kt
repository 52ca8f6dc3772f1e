/*
 * Returns the device name stored for the mac in HGApplication.token, or null if the database or
 * DAO is null or the lookup gives null.
 */
package app.coroutines

import com.example.administrator.hgck_watch.HGApplication
import kotlinx.coroutines.CoroutineScope

class ShareHeartNameFetcher : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        return HGApplication.database?.deviceInfoDao?.getNameByMac(HGApplication.token)
    }
}
