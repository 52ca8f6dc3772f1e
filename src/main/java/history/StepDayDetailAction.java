package history;

import com.google.protobuf.InvalidProtocolBufferException;
import com.zalvelio.protocbuf.entity.DeviceCommon;
import com.zalvelio.protocbuf.entity.StepDay;

import device.action.BaseE2Action;

/**
 * Pulls part of one day's step values (cmd 6). The request names the day (first text), the
 * first minute (first value, here minutes) and the number of minutes (second value, here hours; 0
 * means as many as the watch sends at once); the reply holds one value per minute from its range
 * index.
 */
public class StepDayDetailAction extends BaseE2Action<StepDay.StepDayDetailPull> {
    // 输入
    public StepDay.StepDayInfo dayInfo;
    public int minutes;
    public int hours;
    // 返回
    public StepDay.StepDayDetailPull pull;

    @Override
    public int getCmdId() {
        return 6;
    }

    @Override
    public byte[] buildRequestBytes() {
        return DeviceCommon.CommonSettingsPush.newBuilder()
                .setFirstText(dayInfo.getDay())
                .setFirstValue(minutes)
                .setSecondValue(hours)
                .build().toByteArray();
    }

    @Override
    public void parseResult(byte[] bodyBytes) throws InvalidProtocolBufferException {
        pull = StepDay.StepDayDetailPull.parseFrom(bodyBytes);
    }

    @Override
    public StepDay.StepDayDetailPull getResult() {
        return pull;
    }
}
