/*
 * Sends three integers as a CommonSettingsPush under command 25, the same id SportTargetSetAction
 * uses with a different message, and reports the CommonBoolPull reply's success flag.
 */
package device.action;

import com.zalvelio.protocbuf.entity.DeviceCommon;

/**
 * 3值操作。
 */
public class ThreeValueSettingsAction extends BaseE2Action<Boolean> {
    public DeviceCommon.CommonBoolPull response;
    public int firstValue;
    public int secondValue;
    public int thirdValue;

    public ThreeValueSettingsAction(int firstValue, int secondValue, int thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public Boolean getResult() {
        // False until a reply has been parsed.
        return response != null && response.getIsSuc();
    }

    @Override
    public void parseResult(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        this.response = DeviceCommon.CommonBoolPull.parseFrom(bytes);
    }

    @Override
    public byte[] buildRequestBytes() {
        // Only the first three value fields are set; open and the later value fields are left
        // unset.
        DeviceCommon.CommonSettingsPush pb = DeviceCommon.CommonSettingsPush.newBuilder()
                .setFirstValue(firstValue)
                .setSecondValue(secondValue)
                .setThirdValue(thirdValue)
                .build();
        return pb.toByteArray();
    }

    @Override
    public int getCmdId() {
        return 25;
    }
}
