package app.weather;

import a.c_2;
import o0.d_2;

/**
 * Typed keys. The string given to each factory is the key name and must match exactly, including
 * case.
 */
public final class SettingKeys {
    public static final d_2.a_2<String> birthday;
    public static final d_2.a_2<Boolean> callAlert;
    public static final d_2.a_2<String> day;
    public static final d_2.a_2<String> deviceMac;
    public static final d_2.a_2<String> deviceType;
    public static final d_2.a_2<String> endTime;
    public static final d_2.a_2<String> hour;
    public static final SettingKeys instance = null;
    public static final d_2.a_2<String> maxRate;
    public static final d_2.a_2<String> minRate;
    public static final d_2.a_2<String> minute;
    public static final d_2.a_2<String> month;
    public static final d_2.a_2<Boolean> qqAlert;
    public static final d_2.a_2<Boolean> smsAlert;
    public static final d_2.a_2<String> sportTarget;
    public static final d_2.a_2<String> startTime;
    public static final d_2.a_2<Boolean> switchEnabled;
    public static final d_2.a_2<Boolean> useAgreeState;
    public static final d_2.a_2<Boolean> wxAlert;
    /**
     * These two are set at declaration and the rest in the static block. Each is assigned once,
     * when the class loads.
     */
    public static final d_2.a_2<String> weight = c_2.k("weight");
    public static final d_2.a_2<String> weightTarget = c_2.k("weightTarget");

    static {
        sportTarget = c_2.k("sportTarget");
        month = c_2.k("Month");
        day = c_2.k("Day");
        hour = c_2.k("Hour");
        minute = c_2.k("Minute");
        birthday = c_2.k("Birthday");
        startTime = c_2.k("StartTime");
        endTime = c_2.k("EndTime");
        maxRate = c_2.k("MaxRate");
        minRate = c_2.k("MinRate");
        // Boolean keys come from c_2.a and String keys from c_2.k, matching each field's declared
        // type.
        switchEnabled = c_2.a("Switch");
        wxAlert = c_2.a("WX");
        smsAlert = c_2.a("SMS");
        callAlert = c_2.a("CALL");
        qqAlert = c_2.a("QQ");
        useAgreeState = c_2.a("use_agree_state");
        deviceMac = c_2.k("device_mac");
        deviceType = c_2.k("device_type");
    }
}
