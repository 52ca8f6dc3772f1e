/*
 * Sends a single text field in a CommonSettingsPush under command ID 21 and reports the device's
 * success flag from a CommonBoolPull reply.
 */
package device.action;

import com.zalvelio.protocbuf.entity.DeviceCommon;
import com.google.protobuf.InvalidProtocolBufferException;

public class CommonBoolAction extends BaseE2Action<Boolean>{

    // 输入
    public String text = "";

    public DeviceCommon.CommonBoolPull commonBoolPull;

    @Override
    public int getCmdId() {
        return 21;
    }

    @Override
    public void parseResult(byte[] bodyBytes) throws InvalidProtocolBufferException {
        commonBoolPull = DeviceCommon.CommonBoolPull.parseFrom(bodyBytes);
    }

    @Override
    public byte[] buildRequestBytes() {
        // Only firstText is set; text starts as an empty string, so the setter gets null only if a
        // caller assigns it.
        com.google.protobuf.MessageLite commonSettingsPush = DeviceCommon.CommonSettingsPush.newBuilder()
                .setFirstText(text)
                .build();
        return commonSettingsPush.toByteArray();
    }

    @Override
    public Boolean getResult() {
        // False when no reply was parsed.
        return commonBoolPull != null && commonBoolPull.getIsSuc();
    }
}
