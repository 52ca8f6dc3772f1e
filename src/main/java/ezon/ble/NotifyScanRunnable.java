package ezon.ble;

import java.util.List;

import watch.ScanListener;

/**
 * Fans a list of results, three ints and a long out to each scanListeners entry through onScan, in
 * constructor order. The values are fixed at construction, and the listener list is read by index
 * when run() executes.
 */
public class NotifyScanRunnable implements Runnable {
    
    public final BleManager manager;
    
    public final List results;
    
    public final int first;
    
    public final int second;
    
    public final int third;
    
    public final long timestamp;

    @Override
    public void run() {
        for (int i = 0; i < manager.scanListeners.size(); i++) {
            ((ScanListener) manager.scanListeners.get(i)).onScan(results, first, second, third, timestamp);
        }
    }

    public NotifyScanRunnable(BleManager bleManager, List list, int i, int i2, int i3, long j) {
        this.manager = bleManager;
        this.results = list;
        this.first = i;
        this.second = i2;
        this.third = i3;
        this.timestamp = j;
    }
}
