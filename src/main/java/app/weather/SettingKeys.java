/*
 * Holds twenty DataStore Preferences keys: fourteen typed String and six typed Boolean. All are
 * built once when the class initializes, so every caller shares the same key objects. A stored
 * value is found by the key's name string and type, not by the Java field name. For example, month
 * reads the entry named "Month" and switchEnabled reads "Switch". Renaming one of these strings
 * would leave values already saved under the old name unreachable.
 */
package app.weather;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class SettingKeys {
    public static final Preferences.Key<String> birthday;
    public static final Preferences.Key<Boolean> callAlert;
    public static final Preferences.Key<String> day;
    public static final Preferences.Key<String> deviceMac;
    public static final Preferences.Key<String> deviceType;
    public static final Preferences.Key<String> endTime;
    public static final Preferences.Key<String> hour;
    public static final SettingKeys instance = null;
    public static final Preferences.Key<String> maxRate;
    public static final Preferences.Key<String> minRate;
    public static final Preferences.Key<String> minute;
    public static final Preferences.Key<String> month;
    public static final Preferences.Key<Boolean> qqAlert;
    public static final Preferences.Key<Boolean> smsAlert;
    public static final Preferences.Key<String> sportTarget;
    public static final Preferences.Key<String> startTime;
    public static final Preferences.Key<Boolean> switchEnabled;
    public static final Preferences.Key<Boolean> useAgreeState;
    public static final Preferences.Key<Boolean> wxAlert;
    /**
     * weight and weightTarget are set at their declarations and the rest in the static block. Java
     * runs both in textual order during class initialization, so every key is set before any
     * outside code can read it.
     */
    public static final Preferences.Key<String> weight = PreferencesKeys.stringKey("weight");
    public static final Preferences.Key<String> weightTarget = PreferencesKeys.stringKey("weightTarget");

    static {
        sportTarget = PreferencesKeys.stringKey("sportTarget");
        // Names are case-sensitive and use mixed styles: capitalized here, snake case for
        // use_agree_state and the device keys. Each string must stay exactly as written to match
        // stored data.
        month = PreferencesKeys.stringKey("Month");
        day = PreferencesKeys.stringKey("Day");
        hour = PreferencesKeys.stringKey("Hour");
        minute = PreferencesKeys.stringKey("Minute");
        birthday = PreferencesKeys.stringKey("Birthday");
        startTime = PreferencesKeys.stringKey("StartTime");
        endTime = PreferencesKeys.stringKey("EndTime");
        maxRate = PreferencesKeys.stringKey("MaxRate");
        minRate = PreferencesKeys.stringKey("MinRate");
        // Boolean keys come from booleanKey and String keys from stringKey, matching each field's declared
        // type.
        switchEnabled = PreferencesKeys.booleanKey("Switch");
        wxAlert = PreferencesKeys.booleanKey("WX");
        smsAlert = PreferencesKeys.booleanKey("SMS");
        callAlert = PreferencesKeys.booleanKey("CALL");
        qqAlert = PreferencesKeys.booleanKey("QQ");
        useAgreeState = PreferencesKeys.booleanKey("use_agree_state");
        // Both device keys are String keys, so any value stored under them is read back as text.
        deviceMac = PreferencesKeys.stringKey("device_mac");
        deviceType = PreferencesKeys.stringKey("device_type");
    }
}
