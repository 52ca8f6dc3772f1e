/*
 * Serializable record of one workout, with every metric stored as a string. getTrackPositionList
 * parses the JSON track with Gson into GPS points. getAvgSpeed combines the distance with the
 * "HH:MM:SS" duration, which three fixed-position getters split up. The stored sportAvgSpeed is a
 * separate field that getAvgSpeed neither reads nor writes.
 */
package app.device;

import com.zalvelio.protocbuf.entity.GpsTime;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public final class SportRecord implements Serializable {
    private Integer mId;
    /**
     * Unlike the other strings, sportMac has no initial value and stays null until setSportMac is
     * called.
     */
    private String sportMac;
    private String sportTrack = "";
    private String sportDate = "";
    private String sportDistance = "";
    private String sportDuration = "";
    private String sportMaxHeartRate = "";
    private String sportAvgHeartRate = "";
    private String sportKcal = "";
    private String sportStepNum = "";
    private String sportStepFreq = "";
    private String sportPace = "";
    private String sportType = "Run";
    private String sportAvgSpeed = "0";

    /**
     * A named TypeToken subclass lets Gson see the generic List element type at runtime, which a
     * plain List.class cannot carry.
     */
    public static final class TrackListToken extends TypeToken<List<? extends GpsTime.GPSLocationInfo>> {}

    public final List<GpsTime.GPSLocationInfo> getTrackPositionList() {
        Type type = new TrackListToken().getType();
        // Gson deserializes sportTrack with that type; text that is not valid JSON makes fromJson
        // throw.
        Object fromJson = new Gson().fromJson(sportTrack, type);
        return (List) fromJson;
    }

    // Duration is "HH:MM:SS"; the result is distance per hour.
    public final double getAvgSpeed() {
        // Each part comes from a two-character slice, so a duration like "1:30:00" yields "1:" and
        // parseDouble throws NumberFormatException.
        double hours = Double.parseDouble(getSportTimeHour());
        double withMinutes = (Double.parseDouble(getSportTimeMinute()) / ((double) 60)) + hours;
        // Example: "01:30:36" gives 1 + 30/60 + 36/3600 = 1.51 hours; with distance "15.1" the
        // result is 15.1 / 1.51 = 10.0.
        double totalHours = (Double.parseDouble(getSportTimeSecond()) / ((double) 3600)) + withMinutes;
        String distance = sportDistance;
        // A null distance, or one that does not parse, counts as 0.
        Double distanceValue = distance == null ? null : StringsKt.toDoubleOrNull(distance);
        // With an empty or "00:00:00" duration, totalHours is 0. The double division then yields
        // Infinity, or NaN if the distance is also 0, rather than throwing.
        return (distanceValue == null ? 0 : distanceValue.doubleValue()) / totalHours;
    }

    public final Integer getMId() {
        return mId;
    }

    public final String getSportAvgHeartRate() {
        return sportAvgHeartRate;
    }

    public final String getSportAvgSpeed() {
        return sportAvgSpeed;
    }

    public final String getSportDate() {
        return sportDate;
    }

    public final String getSportDistance() {
        return sportDistance;
    }

    public final String getSportDuration() {
        return sportDuration;
    }

    public final String getSportKcal() {
        return sportKcal;
    }

    public final String getSportMac() {
        return sportMac;
    }

    public final String getSportMaxHeartRate() {
        return sportMaxHeartRate;
    }

    public final String getSportPace() {
        return sportPace;
    }

    public final String getSportStepFreq() {
        return sportStepFreq;
    }

    public final String getSportStepNum() {
        return sportStepNum;
    }

    public final String getSportTimeHour() {
        String duration = sportDuration;
        CharSequence result = "00";
        // The length check guards the slice, so a null or shorter duration returns "00" instead of
        // throwing.
        if (duration != null && duration.length() >= 2) {
            // IntRange is inclusive, so 0..1 takes the first two characters, the hours in
            // "HH:MM:SS".
            CharSequence slice = StringsKt.slice(duration, new IntRange(0, 1));
            if (slice != null) result = slice;
        }
        return String.valueOf(result);
    }

    public final String getSportTimeMinute() {
        String duration = sportDuration;
        CharSequence result = "00";
        // Five characters are needed for indices 3..4, the minutes after the first colon, to
        // exist.
        if (duration != null && duration.length() >= 5) {
            CharSequence slice = StringsKt.slice(duration, new IntRange(3, 4));
            if (slice != null) result = slice;
        }
        return String.valueOf(result);
    }

    public final String getSportTimeSecond() {
        String duration = sportDuration;
        CharSequence result = "00";
        // Needs all eight characters of "HH:MM:SS"; characters 6..7 are the seconds, and anything
        // past index 7 is ignored.
        if (duration != null && duration.length() >= 8) {
            CharSequence slice = StringsKt.slice(duration, new IntRange(6, 7));
            if (slice != null) result = slice;
        }
        return String.valueOf(result);
    }

    public final String getSportTrack() {
        return sportTrack;
    }

    public final String getSportType() {
        return sportType;
    }

    public final void setMId(Integer mId) {
        this.mId = mId;
    }

    public final void setSportAvgHeartRate(String sportAvgHeartRate) {
        this.sportAvgHeartRate = sportAvgHeartRate;
    }

    public final void setSportAvgSpeed(String sportAvgSpeed) {
        this.sportAvgSpeed = sportAvgSpeed;
    }

    public final void setSportDate(String sportDate) {
        this.sportDate = sportDate;
    }

    public final void setSportDistance(String sportDistance) {
        this.sportDistance = sportDistance;
    }

    public final void setSportDuration(String sportDuration) {
        this.sportDuration = sportDuration;
    }

    public final void setSportKcal(String sportKcal) {
        this.sportKcal = sportKcal;
    }

    public final void setSportMac(String sportMac) {
        this.sportMac = sportMac;
    }

    public final void setSportMaxHeartRate(String sportMaxHeartRate) {
        this.sportMaxHeartRate = sportMaxHeartRate;
    }

    public final void setSportPace(String sportPace) {
        this.sportPace = sportPace;
    }

    public final void setSportStepFreq(String sportStepFreq) {
        this.sportStepFreq = sportStepFreq;
    }

    public final void setSportStepNum(String sportStepNum) {
        this.sportStepNum = sportStepNum;
    }

    /**
     * Must hold a JSON list of GPS points for getTrackPositionList to parse it.
     */
    public final void setSportTrack(String sportTrack) {
        this.sportTrack = sportTrack;
    }

    public final void setSportType(String sportType) {
        this.sportType = sportType;
    }
}
