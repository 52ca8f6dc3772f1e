/*
 * Sends the user's profile from a UserInfoEntity as a SetUserInfoPush under command 17 and reports
 * whether the CommonBoolPull reply succeeded; UserInfoSettingsAction uses the same id with a
 * CommonSettingsPush.
 */
package device.action;

import app.model2.UserInfoEntity;

import com.zalvelio.protocbuf.entity.DeviceCommon;
import com.zalvelio.protocbuf.entity.UserInfo;

public class UserInfoSetAction extends BaseE2Action {
    /**
     * Must be set before buildRequestBytes, which reads every field from it without a null check.
     */
    public UserInfoEntity userInfo;
    public DeviceCommon.CommonBoolPull response;

    @Override
    public Object getResult() {
        // False until a reply is parsed.
        return this.response != null && this.response.getIsSuc();
    }

    @Override
    public void parseResult(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        this.response = DeviceCommon.CommonBoolPull.parseFrom(bytes);
    }

    @Override
    public byte[] buildRequestBytes() {
        return UserInfo.SetUserInfoPush.newBuilder().setAge(userInfo.getAge())
                .setHeight(userInfo.getHeight()).setIsMale(userInfo.is_male())
                .setWeight(userInfo.getWeight()).setStepSize(userInfo.getStep_size())
                .setMaxHr(userInfo.getMax_hr()).setRestHr(userInfo.getRest_hr()).setIsMetric(userInfo.isMetric())
                .build().toByteArray();
    }

    @Override
    public int getCmdId() {
        return 17;
    }
}
