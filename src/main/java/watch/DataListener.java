package watch;

import java.util.List;

/**
 * ECG samples of one packet (ffb9).
 */
public interface DataListener {
    void onData(DeviceInfo2 device, List data);
}
