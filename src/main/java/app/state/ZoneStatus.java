package app.state;

/**
 * Reply of the legacy status query (ZoneCommand type 2): text is "EZON" and the four code digits
 * (the device type code), on the "ON" flag, level 1 for 'C'.
 */
public class ZoneStatus {
    public String text;
    public boolean on;
    public int level;
}
