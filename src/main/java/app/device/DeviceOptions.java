/*
 * Mutable option holder: a label, a version that starts at 1, and flags.
 */
package app.device;

public final class DeviceOptions {
    public String label = "";
    public int version = 1;
    public int flags;
}
