package listener;

/**
 * What waits for bluetooth to be switched on (held by ConnectState.device).
 */
public interface EnableListener {
}
