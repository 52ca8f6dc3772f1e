/*
 * Inserts one location record into history, and a null database or DAO skips the write.
 */
package app.coroutines

import app.device.LocationRecord
import com.example.administrator.hgck_watch.HGApplication

suspend fun saveLocationCoroutine(locationEntity:LocationRecord){
    HGApplication.database?.historyLocationDao?.insertHistoryLoc(locationEntity)

}
