/*
 * Sends step, metre and calorie targets as a SportTargetPush under command 25, then reports
 * whether the device's CommonBoolPull reply signalled success.
 */
package device.action;

import com.zalvelio.protocbuf.entity.DeviceCommon;
import com.zalvelio.protocbuf.entity.Settings;

public class SportTargetSetAction extends BaseE2Action<Boolean> {

    public int stepsTarget;
    public int metresTarget;
    public int kcalTarget;

    public SportTargetSetAction(int stepsTarget, int metresTarget, int kcalTarget) {
        this.stepsTarget = stepsTarget;
        this.metresTarget = metresTarget;
        this.kcalTarget = kcalTarget;
    }
    public DeviceCommon.CommonBoolPull response;

    @Override
    public Boolean getResult() {
        // Yields false before any reply is parsed, so a missing reply reads as failure.
        return this.response != null && this.response.getIsSuc();
    }

    @Override
    public void parseResult(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException on malformed bytes, leaving any earlier response
        // in place.
        this.response = DeviceCommon.CommonBoolPull.parseFrom(bytes);
    }

    @Override
    public byte[] buildRequestBytes() {
        return Settings.SportTargetPush.newBuilder().setStepsTarget(stepsTarget).setMetresTarget(metresTarget).setKcalTarget(kcalTarget).build().toByteArray();
    }

    @Override
    public int getCmdId() {
        return 25;
    }
}
