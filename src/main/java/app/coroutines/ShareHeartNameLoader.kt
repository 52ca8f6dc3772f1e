/*
 * Fetches the device name in a child coroutine, turns a null into an empty string, and shows it on
 * the main thread.
 */
package app.coroutines

import com.example.administrator.hgck_watch.activitykt.ShareHeartActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ShareHeartNameLoader(private val activity: ShareHeartActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // async with no dispatcher argument inherits the scope's context, and await suspends until
        // the lookup finishes.
        val nameDeferred = scope.async(block = ShareHeartNameFetcher())
        val name = nameDeferred.await() ?: ""
        withContext(Dispatchers.Main, ShareHeartNameUpdater(activity, name))
    }
}
