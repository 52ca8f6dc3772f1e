package device.sync;

import com.google.protobuf.InvalidProtocolBufferException;
import com.zalvelio.protocbuf.entity.DeviceCommon;
import com.zalvelio.protocbuf.entity.GpsTime;

import device.action.BaseE2Action;

/**
 * Pulls a page of the watch's GPS (sport) summaries (cmd 3): count entries from start, asked as the first
 * and second value of a common settings message.
 */
public class GpsListAction extends BaseE2Action<GpsTime.GPSTimeListPull> {
    // 输入
    public int start;
    public int count;
    // 返回
    public GpsTime.GPSTimeListPull pull;

    @Override
    public int getCmdId() {
        return 3;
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
        pull = GpsTime.GPSTimeListPull.parseFrom(bodyBytes);
    }

    @Override
    public GpsTime.GPSTimeListPull getResult() {
        return pull;
    }
}
