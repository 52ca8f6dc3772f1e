/*
 * Requests device information under command ID 1 and returns the parsed DeviceInfoPull reply
 * itself as the result.
 */
package device.action;

import com.zalvelio.protocbuf.entity.DeviceInfo;
import com.google.protobuf.InvalidProtocolBufferException;

public class DeviceInfoAction extends BaseE2Action<DeviceInfo.DeviceInfoPull> {

    // 输入
    public boolean fast = false;

    // 返回
    public DeviceInfo.DeviceInfoPull pull;


    @Override
    public int getCmdId() {
        return 1;
    }

    @Override
    public void parseResult(byte[] bodyBytes) throws InvalidProtocolBufferException {
        pull = DeviceInfo.DeviceInfoPull.parseFrom(bodyBytes);
    }

    @Override
    public byte[] buildRequestBytes() {
        // Asks for more than the type alone, with an empty pair code; the fast input sets isFast.
        DeviceInfo.DeviceInfoPush.Builder builder = DeviceInfo.DeviceInfoPush.newBuilder()
                .setOnlyReturnType(false);
        builder.setPairCode("");
        com.google.protobuf.MessageLite  protoServerDataPush = builder.setIsFast(fast).build();
        return protoServerDataPush.toByteArray();
    }

    @Override
    public DeviceInfo.DeviceInfoPull getResult() {
        // Null until a reply is parsed; doneLoop sends a null result to fail.
        return pull;
    }
}
