/*
 * Sends the phone's current local time, clock format, a language flag and the time-zone offset to
 * the device under command 16, then reports the CommonBoolPull success flag.
 */
package device.action;

import android.util.Log;

import app.util.GraphicsUtils;

import com.zalvelio.protocbuf.entity.DeviceCommon;
import com.zalvelio.protocbuf.entity.DeviceTime;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeSetAction extends BaseE2Action {
    public DeviceCommon.CommonBoolPull response;
    public boolean is24Hour = false;

    @Override
    public Object getResult() {
        return this.response != null && this.response.getIsSuc();
    }

    @Override
    public byte[] buildRequestBytes() {
        // The time is taken when the request is built, as two digits each for year, month, day,
        // hour (00-23), minute and second, twelve characters in all; Locale.US keeps the digits
        // ASCII.
        String time = new SimpleDateFormat("yyMMddHHmmss", Locale.US).format(new Date());
        Log.i("ezon", "NewTimeSetAction time :" + time);
        DeviceTime.SetDeviceTimePush message = DeviceTime.SetDeviceTimePush.newBuilder()
                .setIs24Hour(is24Hour)
                .setIsEnglish(!Locale.getDefault().getLanguage().equals(Locale.CHINESE.getLanguage()))
                .setTime(time).setTimeZone(GraphicsUtils.getTimeZoneOffsetMinutes())
                .build();

        return message.toByteArray();
    }

    @Override
    public void parseResult(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        this.response = DeviceCommon.CommonBoolPull.parseFrom(bytes);
    }

    @Override
    public int getCmdId() {
        return 16;
    }
}
