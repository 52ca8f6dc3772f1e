package device.sync;

import com.google.protobuf.InvalidProtocolBufferException;
import com.zalvelio.protocbuf.entity.DeviceCommon;
import com.zalvelio.protocbuf.entity.StepDay;

import device.action.BaseE2Action;

/**
 * Pulls a page of the watch's step-day summaries (cmd 5): count entries from start, asked as the first
 * and second value of a common settings message.
 */
public class StepListAction extends BaseE2Action<StepDay.StepDayListPull> {
    // 输入
    public int start;
    public int count;
    // 返回
    public StepDay.StepDayListPull pull;

    @Override
    public int getCmdId() {
        return 5;
    }

    @Override
    public byte[] buildRequestBytes() {
        return DeviceCommon.CommonSettingsPush.newBuilder()
                .setFirstValue(start)
                .setSecondValue(count)
                .build().toByteArray();
    }

    @Override
    public void parseResult(byte[] bodyBytes) throws InvalidProtocolBufferException {
        pull = StepDay.StepDayListPull.parseFrom(bodyBytes);
    }

    @Override
    public StepDay.StepDayListPull getResult() {
        return pull;
    }
}
