package watch;

/**
 * Firmware version string read from the device information service, "" when none.
 */
public interface VersionListener {
    void onVersion(String version);
}
