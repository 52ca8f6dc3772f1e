/*
 * Builds the time-sync request for command 0x10 and reads back its success flag. buildRequestBytes
 * packs the open flag, a non-Chinese-locale flag, the calendar's time as a yyMMddHHmmss string, a
 * minute offset and the calendar's milliseconds into a CommonSettingsPush. The minute offset is
 * GraphicsUtils.getTimeZoneOffsetMinutes(), plus 60 when judgeSummerTime detects a mismatch. The
 * public fields are read only when buildRequestBytes runs, so callers set them before that call.
 * parseResult fills pullResult, and getResult reads it.
 */
package device.timesync;

import android.util.Log;

import app.util.GraphicsUtils;
import com.zalvelio.protocbuf.entity.DeviceCommon;
import com.google.protobuf.InvalidProtocolBufferException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.SimpleTimeZone;

import device.action.BaseE2Action;

public class CommonTimeSetAction extends BaseE2Action {
    public DeviceCommon.CommonBoolPull pullResult;

    public boolean open = false;
    /**
     * Evaluated once per instance from the default locale: any language other than Chinese gives
     * true, which is sent as 1.
     */
    public boolean englishLocale = !Locale.getDefault().getLanguage().equals(Locale.CHINESE.getLanguage());/* true 为英文 */
    /**
     * Captured when the action is created, so the time sent is that instant, not the moment the
     * bytes are built, unless the caller replaces or updates it.
     */
    public Calendar calendar = Calendar.getInstance();
    public int languageCode = 0;


    @Override
    public byte[] buildRequestBytes() {
        // Holds 0 to 999. It is sent separately because the formatted string below stops at whole
        // seconds.
        long mTime1S1 = calendar.get(Calendar.MILLISECOND);
        // Twelve digits, two each for year, month, day, hour, minute and second, in the calendar's
        // own zone. Locale.US keeps the digits ASCII whatever the device language.
        SimpleDateFormat currTime = new SimpleDateFormat("yyMMddHHmmss", Locale.US);
        String currTimeStr = currTime.format(calendar.getTime());
        Log.i("lumio", "NewTimeSetCommonAction time :" + currTimeStr);

        // The third value adds 60 minutes to the reported offset whenever judgeSummerTime returns
        // true.
        DeviceCommon.CommonSettingsPush push = DeviceCommon.CommonSettingsPush.newBuilder()
                .setOpen(open)
                .setFirstValue(englishLocale ? 1 : 0)
                .setFirstText(currTimeStr)
                .setThirdValue(GraphicsUtils.getTimeZoneOffsetMinutes() + (judgeSummerTime() ? 60 : 0))
                .setFiveValue((int) (mTime1S1))
                .setSecondValue(languageCode)
                .build();

        Log.i("lumio", "NewTimeSetCommonAction time isEnglish:" + englishLocale);
        Log.i("lumio", "NewTimeSetCommonAction time lanEncodeValue:" + languageCode);
        Log.i("lumio", "NewTimeSetCommonAction time push:" + push);
        return push.toByteArray();
    }

    @Override
    public void parseResult(byte[] response_data) throws InvalidProtocolBufferException {
        pullResult = DeviceCommon.CommonBoolPull.parseFrom(response_data);
    }

    @Override
    public Object getResult() {
        // False both before parseResult has succeeded, while pullResult is still null, and when
        // the device reports failure.
        return pullResult != null && pullResult.getIsSuc();
    }

    @Override
    public int getCmdId() {
        return 0x10;
    }

    /**
     * 判断当前是否是夏令时
     *
     * @return true:是
     */
    private boolean judgeSummerTime() {
        // Formats one instant twice, once in the device's default zone and once in a fixed UTC+8
        // zone. It parses both strings back in the same default zone, so only their wall-clock gap
        // in minutes remains.
        boolean result = false;
        Calendar calendar = Calendar.getInstance();
        // Eight hours in milliseconds, 28,800,000, which matches the 480 minutes compared below.
        long timeOffset = 8 * 60 * 60 * 1000;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
        String timeTagLocal = sdf.format(calendar.getTime());
        SimpleDateFormat sdf8 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
        sdf8.setTimeZone(new SimpleTimeZone((int) timeOffset, "UTC"));
        String timeTagUTC = sdf8.format(calendar.getTime());
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
        try {
            // Parsing both strings with one formatter in one zone cancels the zone, leaving the
            // plain difference between the two clock readings.
            long diff = sdf2.parse(timeTagUTC).getTime() - sdf2.parse(timeTagLocal).getTime();
            int timeZoneOffset = (int) (diff / 1000 / 60);
            // Example: the local clock runs at UTC+2 and getTimeZoneOffsetMinutes returns 60. The
            // UTC+8 reading is 360 minutes ahead, which is not 480-60=420, so this returns true. A
            // returned 120 gives 360=360, so false.
            if (timeZoneOffset != 480 - GraphicsUtils.getTimeZoneOffsetMinutes()) {
                result = true;
            }
        } catch (ParseException e) {
            // A parse failure leaves result false, so no extra hour is added.
            e.printStackTrace();
        }

        return result;
    }

}
