/*
 * Requests device information under command ID 1 by sending a CommonSettingsPush rather than a
 * DeviceInfoPush, and returns the parsed DeviceInfoPull reply as the result.
 */
package device.action;

import android.util.Log;

import com.zalvelio.protocbuf.entity.DeviceCommon;
import com.zalvelio.protocbuf.entity.DeviceInfo;
import com.google.protobuf.InvalidProtocolBufferException;

public class DeviceInfoCodeAction extends BaseE2Action<DeviceInfo.DeviceInfoPull> {

    // 输入
    public boolean open = false;

    public DeviceInfo.DeviceInfoPull deviceInfoPull;

    @Override
    public byte[] buildRequestBytes() {
        // Only the open input varies between calls; firstValue and firstText are always sent as 0
        // and an empty string.
        com.google.protobuf.MessageLite commonSettingsPush = DeviceCommon.CommonSettingsPush.newBuilder()
                .setFirstValue(0)
                .setFirstText("")
                .setOpen(open)
                .build();
        Log.i("watch", "dev NewGetDeviceInfoCodeCommonAction DeviceInfoPush :" + commonSettingsPush);
        return commonSettingsPush.toByteArray();
    }

    @Override
    public DeviceInfo.DeviceInfoPull getResult() {
        Log.i("watch", "NewGetDeviceInfoCodeCommonAction getResult :" + deviceInfoPull);
        // Null before a reply is parsed; the value is logged on each call, and doneLoop treats a
        // null result as failure.
        return deviceInfoPull;
    }

    @Override
    public void parseResult(byte[] bodyBytes) throws InvalidProtocolBufferException {
        deviceInfoPull = DeviceInfo.DeviceInfoPull.parseFrom(bodyBytes);
    }

    @Override
    public int getCmdId() {
        return 1;
    }

}
