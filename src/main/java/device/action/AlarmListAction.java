/*
 * Sends the alarm list to the device as one protobuf AlarmPush under command ID 23 and reports
 * whether the device answered with success. Each entry's time, enable flag and repeat type are
 * copied as they are, while its numeric type and reminder mode are mapped to protobuf enum values.
 */
package device.action;

import android.text.TextUtils;

import com.zalvelio.protocbuf.entity.DeviceCommon;
import com.zalvelio.protocbuf.entity.Settings;
import com.google.protobuf.InvalidProtocolBufferException;

import app.model2.AlarmEntity;

import java.util.ArrayList;
import java.util.List;

public class AlarmListAction extends BaseE2Action<Boolean> {

    // 输入
    public List<AlarmEntity> alarms = new ArrayList<>();

    // 返回
    public DeviceCommon.CommonBoolPull pull;


    @Override
    public int getCmdId() {
        return 23;
    }

    @Override
    public void parseResult(byte[] bodyBytes) throws InvalidProtocolBufferException {
        pull = DeviceCommon.CommonBoolPull.parseFrom(bodyBytes);
    }

    @Override
    public byte[] buildRequestBytes() {
        Settings.AlarmPush.Builder alarmListBuilder = Settings.AlarmPush.newBuilder();
        // An empty alarms list still sends an AlarmPush, just with no entries.
        for (int i = 0; i < alarms.size(); i++) {
            AlarmEntity alarmEntity = alarms.get(i);
            // Colons are stripped from the time, e.g. "07:30" becomes "0730"; a null time throws
            // NullPointerException here.
            Settings.AlarmInfo.Builder alarmInfoBuilder = Settings.AlarmInfo.newBuilder()
                    .setTime(alarmEntity.time.replace(":", ""))
                    .setEnable(alarmEntity.enable)
                    .setRepeatType(alarmEntity.repeatType);
            // Types 0 to 5 map to the enum values in the order listed; any other value leaves the
            // type unset in the entry.
            switch (alarmEntity.type) {
                case 0:
                    alarmInfoBuilder.setType(Settings.AT.WakeUp);
                    break;
                case 1:
                    alarmInfoBuilder.setType(Settings.AT.SportPlan);
                    break;
                case 2:
                    alarmInfoBuilder.setType(Settings.AT.Sleep);
                    break;
                case 3:
                    alarmInfoBuilder.setType(Settings.AT.Book);
                    break;
                case 4:
                    alarmInfoBuilder.setType(Settings.AT.Meeting);
                    break;
                case 5:
                    alarmInfoBuilder.setType(Settings.AT.Custom);
                    // Only the custom type sends a name: the entity's label, or a fixed default
                    // when the label is null or empty.
                    alarmInfoBuilder.setName(TextUtils.isEmpty(alarmEntity.label) ? "自定义" : alarmEntity.label);
                    break;
            }
            // Reminder modes 0, 1 and 2 map to sound, vibrate and both; any other value leaves the
            // reminder type unset.
            switch (alarmEntity.remindType) {
                case 0:
                    alarmInfoBuilder.setRemindType(Settings.ART.Sound);
                    break;
                case 1:
                    alarmInfoBuilder.setRemindType(Settings.ART.Vibrate);
                    break;
                case 2:
                    alarmInfoBuilder.setRemindType(Settings.ART.Both);
                    break;
            }
            alarmListBuilder.addList(alarmInfoBuilder);
        }

        com.google.protobuf.MessageLite commonSettingsPush = alarmListBuilder.build();
        return commonSettingsPush.toByteArray();
    }

    @Override
    public Boolean getResult() {
        // False when no reply was parsed, otherwise the device's success flag.
        return (pull == null) ? false : pull.getIsSuc();
    }
}
