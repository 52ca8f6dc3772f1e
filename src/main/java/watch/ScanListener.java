package watch;

import java.util.List;

/**
 * One RR-interval packet (ffb3): four intervals, heart rate, cadence, steps and the watch time in
 * milliseconds.
 */
public interface ScanListener {
    void onScan(List intervals, int heartRate, int cadence, int step, long timeMillis);
}
