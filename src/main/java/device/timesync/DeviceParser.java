package device.timesync;

/**
 * What a command reports back to while it runs; the command queue, DeviceConnection.
 */
public interface DeviceParser {
}
