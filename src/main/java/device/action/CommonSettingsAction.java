/*
 * Sends an open flag plus eight on/off values in a CommonSettingsPush under command ID 18 and
 * reports the device's success flag.
 */
package device.action;

import com.zalvelio.protocbuf.entity.DeviceCommon;
import com.google.protobuf.InvalidProtocolBufferException;

public class CommonSettingsAction extends BaseE2Action<Boolean> {

    // 输入
    public boolean open = false;
    /**
     * Each boolean is sent as the integer 1 or 0; fifthValue through eighthValue go to the Five,
     * Six, Seven and Eight fields.
     */
    public boolean firstValue = false;
    public boolean secondValue = false;
    public boolean thirdValue = false;
    public boolean fourValue = false;
    public boolean fifthValue = false;
    public boolean sixthValue = false;
    public boolean seventhValue = false;
    public boolean eighthValue = false;

    // 返回
    public DeviceCommon.CommonBoolPull pull;

    @Override
    public int getCmdId() {
        // Shares ID 18 with AncsSettingsAction; doneLoop accepts only replies with this ID.
        return 18;
    }

    @Override
    public void parseResult(byte[] bodyBytes) throws InvalidProtocolBufferException {
        pull = DeviceCommon.CommonBoolPull.parseFrom(bodyBytes);
    }

    @Override
    public byte[] buildRequestBytes() {
        com.google.protobuf.MessageLite commonSettingsPush =
                DeviceCommon.CommonSettingsPush.newBuilder()
                        .setOpen(open)
                        .setFirstValue(firstValue ? 1 : 0)
                        .setSecondValue(secondValue ? 1 : 0)
                        .setThirdValue(thirdValue ? 1 : 0)
                        .setFourValue(fourValue ? 1 : 0)
                        .setFiveValue(fifthValue ? 1 : 0)
                        .setSixValue(sixthValue ? 1 : 0)
                        .setSevenValue(seventhValue ? 1 : 0)
                        .setEightValue(eighthValue ? 1 : 0)
                        .build();

        return commonSettingsPush.toByteArray();
    }

    @Override
    public Boolean getResult() {
        // False when no reply was parsed.
        return pull != null && pull.getIsSuc();
    }


}
