package ezon.ble;

import model.BleDevice;

/**
 * Holder whose device starts null and whose connected flag starts false.
 */
public class ConnectState {
    
    public BleDevice device;
    
    public boolean connected = false;
}
