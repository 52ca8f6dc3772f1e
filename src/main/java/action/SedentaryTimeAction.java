package action;

import com.google.protobuf.InvalidProtocolBufferException;
import com.zalvelio.protocbuf.entity.DeviceCommon;

import device.action.BaseE2Action;

/**
 * Sedentary reminder of a common-settings watch (cmd 27): on or off, from the start hour to the end
 * hour ("HH") as first and second value.
 */
public class SedentaryTimeAction extends BaseE2Action<Boolean> {
    // 输入
    public String start = "";
    public String end = "";
    public boolean enabled;
    // 返回
    public DeviceCommon.CommonBoolPull pull;

    @Override
    public int getCmdId() {
        return 27;
    }

    @Override
    public byte[] buildRequestBytes() {
        return DeviceCommon.CommonSettingsPush.newBuilder()
                .setOpen(enabled)
                .setFirstValue(Integer.parseInt(start))
                .setSecondValue(Integer.parseInt(end))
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
