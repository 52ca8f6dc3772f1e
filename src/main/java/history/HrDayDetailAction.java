package history;

import com.google.protobuf.InvalidProtocolBufferException;
import com.zalvelio.protocbuf.entity.DeviceCommon;
import com.zalvelio.protocbuf.entity.HrDay;

import device.action.BaseE2Action;

/**
 * Pulls part of one day's heart-rate values (cmd 8). The request names the day (first text), the
 * first slot (first value, here minutes) and the number of slots (second value, here hours; 0
 * means as many as the watch sends at once); the reply holds one byte per slot from its range
 * index.
 */
public class HrDayDetailAction extends BaseE2Action<HrDay.HRDayDetailPull> {
    // 输入
    public HrDay.HRDayInfo dayInfo;
    public int minutes;
    public int hours;
    // 返回
    public HrDay.HRDayDetailPull pull;

    @Override
    public int getCmdId() {
        return 8;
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
        pull = HrDay.HRDayDetailPull.parseFrom(bodyBytes);
    }

    @Override
    public HrDay.HRDayDetailPull getResult() {
        return pull;
    }
}
