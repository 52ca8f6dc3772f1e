/*
 * Sends a device operation carrying a uuid under command ID 21 and reports the success flag of the
 * DeviceOpratePull reply.
 */
package device.action;

import com.zalvelio.protocbuf.entity.DeviceOp;
import com.google.protobuf.InvalidProtocolBufferException;

public class DeviceOpAction extends BaseE2Action<Boolean> {

    public String uuid = "";

    public DeviceOp.DeviceOpratePull deviceOpPull;

    @Override
    public int getCmdId() {
        // Shares ID 21 with CommonBoolAction; the reply must carry it.
        return 21;
    }

    @Override
    public void parseResult(byte[] bodyBytes) throws InvalidProtocolBufferException {
        deviceOpPull = DeviceOp.DeviceOpratePull.parseFrom(bodyBytes);
    }

    @Override
    public byte[] buildRequestBytes() {
        com.google.protobuf.MessageLite deviceOpPush = DeviceOp.DeviceOpratePush.newBuilder()
                .setUuid(uuid)
                .build();
        return deviceOpPush.toByteArray();
    }

    @Override
    public Boolean getResult() {
        // False when no reply was parsed.
        return deviceOpPull != null && deviceOpPull.getIsSuc();
    }

}
