package ezon.ble;

import listener.EnableListener;

/**
 * Holds an enable listener and a connected flag; BleManager creates one per instance.
 */
public class ConnectState {
    
    public EnableListener device;
    
    public boolean connected = false;
}
