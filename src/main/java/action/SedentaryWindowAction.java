package action;

import com.google.protobuf.InvalidProtocolBufferException;
import com.zalvelio.protocbuf.entity.DeviceCommon;

import device.action.BaseE2Action;

/**
 * Sedentary reminder of a new-protocol watch (cmd 28): on or off, and the window as first text
 * "HH:00-HH:00".
 */
public class SedentaryWindowAction extends BaseE2Action<Boolean> {
    // 输入
    public String start = "";
    public String end = "";
    public boolean enabled;
    // 返回
    public DeviceCommon.CommonBoolPull pull;

    @Override
    public int getCmdId() {
        return 28;
    }

    @Override
    public byte[] buildRequestBytes() {
        return DeviceCommon.CommonSettingsPush.newBuilder()
                .setOpen(enabled)
                .setFirstText(start + "-" + end)
                .build().toByteArray();
    }

    @Override
    public void parseResult(byte[] bodyBytes) throws InvalidProtocolBufferException {
        pull = DeviceCommon.CommonBoolPull.parseFrom(bodyBytes);
    }

    @Override
    public Boolean getResult() {
        return pull != null && pull.getIsSuc();
    }
}
