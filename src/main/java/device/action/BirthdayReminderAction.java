/*
 * Sends a birthday reminder, the date text and an enable flag, under command ID 24 and reports the
 * device's success flag from a CommonBoolPull reply.
 */
package device.action;

import com.zalvelio.protocbuf.entity.DeviceCommon;
import com.zalvelio.protocbuf.entity.Settings;
import com.google.protobuf.InvalidProtocolBufferException;

public class BirthdayReminderAction extends BaseE2Action<Boolean> {

    // 输入
    // 生日
    public String birthday;
    // 是否使能
    public boolean enable;

    // 返回
    public DeviceCommon.CommonBoolPull pull;

    @Override
    public int getCmdId() {
        return 24;
    }

    @Override
    public void parseResult(byte[] bodyBytes) throws InvalidProtocolBufferException {
        pull = DeviceCommon.CommonBoolPull.parseFrom(bodyBytes);
    }

    @Override
    public byte[] buildRequestBytes() {
        // birthday has no default, and protobuf string setters throw NullPointerException on null,
        // so it must be set before the package is built.
        com.google.protobuf.MessageLite birthdayReminderPush =
                Settings.BirthdayReminderPush.newBuilder()
                        .setBirthday(birthday)
                        .setEnable(enable)
                        .build();
        return birthdayReminderPush.toByteArray();
    }

    @Override
    public Boolean getResult() {
        return pull != null && pull.getIsSuc();
    }
}
