package watch;

/**
 * Battery level of the connected watch in percent, -1 when it could not be read.
 */
public interface StatusListener {
    void onStatus(int value);
}
