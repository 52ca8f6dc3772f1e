// Stand-in for the Baidu location SDK's LocationClientOption: which providers to ask, the
// coordinate system of the fixes ("wgs84", "gcj02" or "bd09ll") and the interval between them.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy,
        Battery_Saving,
        Device_Sensors
    }

    public String coorType = "gcj02";
    public int scanSpan;
    public boolean openGps;
    public boolean isIgnoreKillProcess = true;
    public int wifiCacheTimeOut;
    public boolean enableSimulateGps;
    public boolean isNeedNewVersionRgc;
    LocationMode locationMode = LocationMode.Hight_Accuracy;
    boolean locationNotify;

    public void setLocationMode(LocationMode mode) {
        this.locationMode = mode;
    }

    public void setLocationNotify(boolean notify) {
        this.locationNotify = notify;
    }
}
