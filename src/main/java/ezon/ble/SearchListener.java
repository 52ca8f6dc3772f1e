/*
 * Carries a BleSearcher for whoever receives this EnableListener, such as the manager's connect
 * state.
 */
package ezon.ble;

import androidx.annotation.NonNull;

import listener.EnableListener;

public class SearchListener implements EnableListener {
    public final BleSearcher searcher;

    public SearchListener(@NonNull BleSearcher ps) {
        this.searcher = ps;
    }
}
