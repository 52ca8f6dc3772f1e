package device.timesync;

import com.google.protobuf.InvalidProtocolBufferException;
import com.zalvelio.protocbuf.entity.DeviceCommon;

import device.action.BaseE2Action;

/**
 * Sends the phone's four-digit match code to a common-settings watch (cmd 1, the code as first
 * text) for it to show; the result is the code once the watch accepts it.
 */
public class VerifyCodeCommand extends BaseE2Action<String> {
    // 输入
    public String code = "";
    // 返回
    public DeviceCommon.CommonBoolPull pull;

    @Override
    public int getCmdId() {
        return 1;
    }

    @Override
    public byte[] buildRequestBytes() {
        return DeviceCommon.CommonSettingsPush.newBuilder()
                .setOpen(true)
                .setFirstValue(1)
                .setFirstText(code)
                .build().toByteArray();
    }

    @Override
    public void parseResult(byte[] bodyBytes) throws InvalidProtocolBufferException {
        pull = DeviceCommon.CommonBoolPull.parseFrom(bodyBytes);
    }

    @Override
    public String getResult() {
        return pull != null && pull.getIsSuc() ? code : null;
    }
}
