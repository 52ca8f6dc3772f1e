package watch;

/**
 * Live heart rate (beats per minute) from the heart-rate measurement channel.
 */
public interface HeartRateResultListener {
    void onHeartRate(DeviceInfo2 device, int bpm);
}
