/*
 * Holds the listener and a choice fixed at construction, so whether the searcher scans or reports
 * is decided when the task is built.
 */
package ezon.ble;

// starts the scan, or reports -2 to the search callbacks
public class ScanTask implements Runnable {
    public final SearchListener listener;
    public final boolean startSearch;

    @Override
    public void run() {
        if (startSearch) {
            listener.searcher.startScan();
        } else
            listener.searcher.notifyCallbacks(-2, null);
    }

    public ScanTask(SearchListener listener, boolean startSearch) {
        this.listener = listener;
        this.startSearch = startSearch;
    }
}
