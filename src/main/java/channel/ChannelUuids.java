package channel;

/**
 * UUID prefixes (the first eight hex digits, lower case as UUID.toString gives them) of the GATT
 * channels BluetoothleConnector looks up. The vendor service is 0000ffb0 and its main command
 * characteristic, written with commands and notifying their replies, is 0000ffb2; the other vendor
 * characteristics (ffb3..ffb9) are matched by BluetoothleConnector itself.
 */
public class ChannelUuids {
    public static final String vendorServicePrefix = "0000ffb0";
    public static final String mainChannelPrefix = "0000ffb2";
    /** Heart Rate Measurement, in the Heart Rate service 0000180d. */
    public static final String heartRatePrefix = "00002a37";
    /** Battery Level. */
    public static final String batteryPrefix = "00002a19";
    /** Battery service. */
    public static final String batteryServicePrefix = "0000180f";
    /** Firmware Revision String, in the Device Information service 0000180a. */
    public static final String otaPrefix = "00002a26";

    /**
     * True for the vendor service and for the main command characteristic inside it.
     */
    public static boolean isVendorChannel(String uuid) {
        return uuid != null && (uuid.startsWith(vendorServicePrefix) || uuid.startsWith(mainChannelPrefix));
    }

    public static boolean isBatteryCharacteristic(String uuid) {
        return uuid != null && uuid.startsWith(batteryPrefix);
    }
}
