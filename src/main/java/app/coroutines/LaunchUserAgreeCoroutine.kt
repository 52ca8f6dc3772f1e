/*
 * Records the user's acceptance by passing LaunchSetStateCoroutine.run as the edit block of the
 * agreement DataStore, which writes and saves the flag.
 */
package app.coroutines

import androidx.datastore.preferences.core.edit
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.activitykt.LaunchActivity
import com.example.administrator.hgck_watch.HGApplication.Companion.agreeDataStore

class LaunchUserAgreeCoroutine(private val activity: LaunchActivity) {
    suspend fun run() {
        HGApplication.appContext.agreeDataStore.edit(
            LaunchSetStateCoroutine()::run
        )
    }
}
