package watch;

/**
 * The two values of a sport heart-rate interval packet ("HEART" on ffb8).
 */
public interface NotifyListener {
    void onNotify(DeviceInfo2 device, int first, int second);
}
