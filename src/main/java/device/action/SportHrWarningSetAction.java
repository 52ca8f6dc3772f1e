/*
 * Sends a heart-rate warning setting under command 32 as a CommonSettingsPush and reads back a
 * CommonBoolPull whose success flag becomes the result.
 */
package device.action;

import android.util.Log;

import com.zalvelio.protocbuf.entity.DeviceCommon;

//心率警报
public class SportHrWarningSetAction extends BaseE2Action {
    /**
     * When false, the second value is sent as 1 instead of secondValue.
     */
    public boolean secondEnabled = true;
    /**
     * When false, the third value is sent as 254 instead of thirdValue.
     */
    public boolean thirdEnabled = true;
    public boolean open;
    public DeviceCommon.CommonBoolPull response;
    public int secondValue;
    public int thirdValue;

    @Override
    public Object getResult() {
        // False until parseResult has stored a response, then the device's success flag.
        return this.response != null && this.response.getIsSuc();
    }

    @Override
    public byte[] buildRequestBytes() {
        DeviceCommon.CommonSettingsPush.Builder pushBuilder = DeviceCommon.CommonSettingsPush.newBuilder();
        // The first value is always 1, and open is sent as given.
        DeviceCommon.CommonSettingsPush pushBuilder2 = pushBuilder.setOpen(this.open).setFirstValue(1).setThirdValue(this.thirdEnabled ? this.thirdValue : 254).setSecondValue(this.secondEnabled ? this.secondValue : 1).build();
        Log.i("ezon", "NewSportHRWarningSetCommonAction pushBuilder  :" + pushBuilder);
        return pushBuilder2.toByteArray();
    }

    @Override
    public void parseResult(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        this.response = DeviceCommon.CommonBoolPull.parseFrom(bytes);
    }

    @Override
    public int getCmdId() {
        return 32;
    }
}
