/*
 * Sends per-source notification reminder switches to the device as one protobuf ANCSPush under
 * command ID 18, and reports the device's success flag. All nine flags start off, so any the
 * caller leaves alone are sent as disabled.
 */
package device.action;

import com.zalvelio.protocbuf.entity.DeviceCommon;
import com.zalvelio.protocbuf.entity.Settings;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * 提醒通知设置
 */
public class AncsSettingsAction extends BaseE2Action<Boolean> {

    // 输入
    /** 来电提醒 */
    public boolean callsReminder = false;
    /** 短信提醒 */
    public boolean messageReminder = false;
    /** 微信提醒 */
    public boolean wechatReminder = false;
    /** QQ提醒 */
    public boolean qqReminder = false;
    /** 领英提醒 */
    public boolean linkedinReminder = false;
    /** 行提醒 */
    public boolean lineReminder = false;
    /** WhatsApp提醒 */
    public boolean whatsappReminder = false;
    /** Skype提醒 */
    public boolean skypeReminder = false;
    /** 其他提醒 */
    public boolean otherReminder = false;

    // 返回
    public DeviceCommon.CommonBoolPull pull;

    @Override
    public int getCmdId() {
        // ID 18 is also used by CommonSettingsAction; doneLoop accepts only replies that carry
        // this ID.
        return 18;
    }

    @Override
    public void parseResult(byte[] bodyBytes) throws InvalidProtocolBufferException {
        pull = DeviceCommon.CommonBoolPull.parseFrom(bodyBytes);
    }

    @Override
    public byte[] buildRequestBytes() {
        // Every flag is written on each build, so the push always carries the full set of
        // switches, not just the changed ones.
        com.google.protobuf.MessageLite commonSettingsPush =
                Settings.ANCSPush.newBuilder()
                        .setCallsReminder(callsReminder)
                        .setMessageReminder(messageReminder)
                        .setWechatReminder(wechatReminder)
                        .setQqReminder(qqReminder)
                        .setLinkedinReminder(linkedinReminder)
                        .setLineReminder(lineReminder)
                        .setWhatsappReminder(whatsappReminder)
                        .setSkypeReminder(skypeReminder)
                        .setOtherReminder(otherReminder)
                        .build();
        return commonSettingsPush.toByteArray();
    }

    @Override
    public Boolean getResult() {
        // False when no reply was parsed or the device reports failure.
        return pull != null && pull.getIsSuc();
    }


}
