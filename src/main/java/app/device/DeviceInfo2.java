package app.device;

/**
 * String fields start as empty strings; id stays null until assigned.
 */
public final class DeviceInfo2 {
    public Integer id;
    public String mac = "";
    public String name = "";
    public String model = "";
    public String version = "";
}
