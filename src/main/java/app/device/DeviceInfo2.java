package app.device;

/**
 * One heart-rate day of a watch, a row of hr_info. String fields start as empty strings; id stays
 * null until assigned.
 */
public final class DeviceInfo2 {
    public Integer id;
    public String hrMac = "";
    public String hrDate = "";
    public String hrInterval = "";
    public String hrDetail = "";
}
