package app.device;

/**
 * A bound watch, one row of device_info. id stays null until the row is stored.
 */
public final class DeviceInfoEntity {
    public Integer id;
    public String deviceName;
    public String deviceType;
    public String deviceMac;
    public String deviceDate;
    public String deviceMilitary;
    public String deviceCivil;
}
