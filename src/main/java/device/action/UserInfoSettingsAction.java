/*
 * Packs the same user profile into the generic CommonSettingsPush slots under command 17 and
 * reports the CommonBoolPull success flag as the result.
 */
package device.action;

import app.model2.UserInfoEntity;

import com.zalvelio.protocbuf.entity.DeviceCommon;

/**
 * 用户信息设置
 */
public class UserInfoSettingsAction extends BaseE2Action {
    public DeviceCommon.CommonBoolPull response;
    /**
     * Required before buildRequestBytes, which dereferences it for each field.
     */
    public UserInfoEntity userInfo;

    @Override
    public Object getResult() {
        return this.response != null && this.response.getIsSuc();
    }

    @Override
    public void parseResult(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        this.response = DeviceCommon.CommonBoolPull.parseFrom(bytes);
    }

    @Override
    public byte[] buildRequestBytes() {
        // Slot mapping: first weight, second height, third age, open is_male, four step size, five
        // max HR, six rest HR, seven metric flag as 1 or 0.
        DeviceCommon.CommonSettingsPush pb = DeviceCommon.CommonSettingsPush.newBuilder()
                .setFirstValue(userInfo.getWeight())
                .setSecondValue(userInfo.getHeight())
                .setThirdValue(userInfo.getAge())
                .setOpen(userInfo.is_male())
                .setFourValue(userInfo.getStep_size())
                .setFiveValue(userInfo.getMax_hr())
                .setSixValue(userInfo.getRest_hr())
                .setSevenValue(userInfo.isMetric() ? 1 : 0)
                .build();
        return pb.toByteArray();
    }

    @Override
    public int getCmdId() {
        return 17;
    }
}
