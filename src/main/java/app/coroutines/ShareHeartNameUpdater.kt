/*
 * Sets the share-heart screen's name label to the given string; it touches a view, so it must run
 * on the main thread, as ShareHeartNameLoader does.
 */
package app.coroutines

import com.example.administrator.hgck_watch.activitykt.ShareHeartActivity
import kotlinx.coroutines.CoroutineScope

class ShareHeartNameUpdater(
    private val activity: ShareHeartActivity,
    private val name: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.apply {
            shareHeartName.text = name
        }
    }
}
