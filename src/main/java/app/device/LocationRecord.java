/*
 * Serializable holder for one location fix of a device, keyed by MAC, with latitude, longitude,
 * altitude, date and source all kept as strings. Every string field starts empty except source,
 * which starts as "0", and mId stays null until set. The accessors read and write the fields
 * directly, with no validation or conversion.
 */
package app.device;

import java.io.Serializable;

public final class LocationRecord implements Serializable {
    /**
     * Null until setMId is called; nothing in this class assigns it.
     */
    private Integer mId;
    private String locationMac = "";
    private String locationLat = "";
    private String locationLon = "";
    private String locationAlt = "";
    private String locationDate = "";
    /**
     * Keeps "0" unless setSource replaces it; the setters accept null, so any getter can return
     * null after such a call.
     */
    private String source = "0";

    public final String getLocationAlt() {
        return locationAlt;
    }

    public final String getLocationDate() {
        return locationDate;
    }

    public final String getLocationLat() {
        return locationLat;
    }

    public final String getLocationLon() {
        return locationLon;
    }

    public final String getLocationMac() {
        return locationMac;
    }

    public final Integer getMId() {
        return mId;
    }

    public final String getSource() {
        return source;
    }

    public final void setLocationAlt(String locationAlt) {
        this.locationAlt = locationAlt;
    }

    public final void setLocationDate(String locationDate) {
        this.locationDate = locationDate;
    }

    public final void setLocationLat(String locationLat) {
        this.locationLat = locationLat;
    }

    public final void setLocationLon(String locationLon) {
        this.locationLon = locationLon;
    }

    public final void setLocationMac(String locationMac) {
        this.locationMac = locationMac;
    }

    public final void setMId(Integer mId) {
        this.mId = mId;
    }

    public final void setSource(String source) {
        this.source = source;
    }
}
