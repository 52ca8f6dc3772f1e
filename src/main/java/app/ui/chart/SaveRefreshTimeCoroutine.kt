/*
 * Writes the current time in milliseconds under the view's updateTime key into a preferences edit.
 */
package app.ui.chart

import androidx.datastore.preferences.core.MutablePreferences
import com.example.administrator.hgck_watch.viewkt.RefreshView

class SaveRefreshTimeCoroutine(private val view: RefreshView) {
    suspend operator fun invoke(editor: MutablePreferences) {
        editor[view.updateTime] = System.currentTimeMillis()
    }
}
