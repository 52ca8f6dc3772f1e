package protocol;

/**
 * What the command queue (DeviceConnection) needs from the link: whether the watch is connected,
 * and writing a frame on the main command channel.
 */
public interface ConnectionListener {
    boolean isConnected();

    void writeData(byte[] data);
}
