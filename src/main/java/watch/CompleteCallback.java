package watch;

/**
 * Outcome of a connection attempt: code 0 connected, -1 failed or lost.
 */
public interface CompleteCallback {
    void onComplete(int code, DeviceInfo2 device);
}
