package device.sync;

import com.google.protobuf.InvalidProtocolBufferException;
import com.zalvelio.protocbuf.entity.DeviceCommon;
import com.zalvelio.protocbuf.entity.HrDay;

import device.action.BaseE2Action;

/**
 * Pulls a page of the watch's heart-rate-day summaries (cmd 7): count entries from start, asked as the first
 * and second value of a common settings message.
 */
public class HrListAction extends BaseE2Action<HrDay.HRDayListPull> {
    // 输入
    public int start;
    public int count;
    // 返回
    public HrDay.HRDayListPull pull;

    @Override
    public int getCmdId() {
        return 7;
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
        pull = HrDay.HRDayListPull.parseFrom(bodyBytes);
    }

    @Override
    public HrDay.HRDayListPull getResult() {
        return pull;
    }
}
