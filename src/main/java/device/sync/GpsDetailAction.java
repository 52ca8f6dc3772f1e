package device.sync;

import com.google.protobuf.InvalidProtocolBufferException;
import com.zalvelio.protocbuf.entity.DeviceCommon;
import com.zalvelio.protocbuf.entity.GpsTime;

import device.action.BaseE2Action;

/**
 * Pulls track points of one recorded sport (cmd 4): the sport's time as first text, count points
 * from start as first and second value.
 */
public class GpsDetailAction extends BaseE2Action<GpsTime.GPSTimeDetailPull> {
    // 输入
    public GpsTime.GPSTimeInfo timeInfo;
    public int start;
    public int count;
    // 返回
    public GpsTime.GPSTimeDetailPull pull;

    @Override
    public int getCmdId() {
        return 4;
    }

    @Override
    public byte[] buildRequestBytes() {
        return DeviceCommon.CommonSettingsPush.newBuilder()
                .setFirstText(timeInfo.getTime())
                .setFirstValue(start)
                .setSecondValue(count)
                .build().toByteArray();
    }

    @Override
    public void parseResult(byte[] bodyBytes) throws InvalidProtocolBufferException {
        pull = GpsTime.GPSTimeDetailPull.parseFrom(bodyBytes);
    }

    @Override
    public GpsTime.GPSTimeDetailPull getResult() {
        return pull;
    }
}
