/*
 * Sends a text and an open flag in a CommonSettingsPush under command ID 24 and reports the
 * device's success flag.
 */
package device.action;

import com.zalvelio.protocbuf.entity.DeviceCommon;
import com.google.protobuf.InvalidProtocolBufferException;

public class TextOpenAction extends BaseE2Action<Boolean> {

    // 输入
    public String text;
    // 是否打开
    public boolean open;

    // 返回
    public DeviceCommon.CommonBoolPull pull;

    @Override
    public int getCmdId() {
        // Same ID as BirthdayReminderAction; doneLoop accepts only replies carrying it.
        return 24;
    }

    @Override
    public void parseResult(byte[] bodyBytes) throws InvalidProtocolBufferException {
        pull = DeviceCommon.CommonBoolPull.parseFrom(bodyBytes);
    }

    @Override
    public byte[] buildRequestBytes() {
        // text has no default; if it is null, the protobuf setter throws NullPointerException when
        // the package is built.
        com.google.protobuf.MessageLite commonSettingsPush = DeviceCommon.CommonSettingsPush.newBuilder()
                .setFirstText(text)
                .setOpen(open)
                .build();
        return commonSettingsPush.toByteArray();
    }

    @Override
    public Boolean getResult() {
        return pull != null && pull.getIsSuc();
    }
}
