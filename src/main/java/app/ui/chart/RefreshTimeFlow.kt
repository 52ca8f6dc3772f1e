/*
 * Maps a stream of stored preferences to the refresh view's last refresh time, read under the key
 * the view exposes as updateTime.
 */
package app.ui.chart

import androidx.datastore.preferences.core.Preferences
import com.example.administrator.hgck_watch.viewkt.RefreshView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RefreshTimeFlow(
    private val upstream: Flow<Preferences>,
    private val refreshView: RefreshView
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(MappingCollector(collector, this))
    }

    /**
     * Collecting the flow collects upstream through this wrapper, which emits one Long downstream
     * for each Preferences value received.
     */
    private class MappingCollector(
        private val downstream: FlowCollector<Long>,
        private val outer: RefreshTimeFlow
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // -1 when no refresh time has been stored
            downstream.emit(value[outer.refreshView.updateTime] ?: -1)
        }
    }
}
