package action;

import com.google.protobuf.InvalidProtocolBufferException;
import com.zalvelio.protocbuf.entity.DeviceCommon;

import device.action.BaseE2Action;

/**
 * Heart-rate alarm of a new-protocol watch (cmd 33): on or off, lowest and highest rate as second
 * and third value.
 */
public class HeartAlarmAction extends BaseE2Action<Boolean> {
    // 输入
    public boolean open;
    public int secondValue;
    public int thirdValue;
    // 返回
    public DeviceCommon.CommonBoolPull pull;

    @Override
    public int getCmdId() {
        return 33;
    }

    @Override
    public byte[] buildRequestBytes() {
        return DeviceCommon.CommonSettingsPush.newBuilder()
                .setOpen(open)
                .setSecondValue(secondValue)
                .setThirdValue(thirdValue)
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
