/*
 * Mutable holder for one device's timed setting: name, time, on/off state and repeat days.
 */
package app.device;

public final class DeviceConfig {
    public Integer id;
    public String mac = "";
    public String name = "";
    public String time = "00:00";
    public String state = "off";
    public String repeat = "0";
    public String repeatDays = "1234567";
}
