package watch;

/**
 * Scan events from BleSearcher: code 0 a new scan started (device null), 1 a device found,
 * -2 bluetooth could not be switched on (device null).
 */
public interface SearchCallback {
    void onSearch(int code, DeviceInfo2 device);
}
