package app.ui.chart

import app.settings.SettingsEditor
import com.example.administrator.hgck_watch.viewkt.RefreshView

class SaveRefreshTimeCoroutine(private val view: RefreshView) {
    suspend operator fun invoke(editor: SettingsEditor) {
        // Stores wall-clock milliseconds, which RefreshTimeFlow reads back.
        editor.put(view.updateTime, System.currentTimeMillis())
    }
}
