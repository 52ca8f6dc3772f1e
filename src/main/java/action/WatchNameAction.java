/*
 * Builds the request that sets the name a watch shows and turns the reply into a success flag:
 * name goes out as the first text of a common-settings message, and parseResult keeps the decoded
 * reply in pull for getResult.
 */
package action;

import com.google.protobuf.InvalidProtocolBufferException;
import com.zalvelio.protocbuf.entity.DeviceCommon;

import device.action.BaseE2Action;

/**
 * Sets the name a common-settings watch shows (cmd 26, the name as first text).
 */
public class WatchNameAction extends BaseE2Action<Boolean> {
    // 输入
    public String name = "";
    // 返回
    public DeviceCommon.CommonBoolPull pull;

    @Override
    public int getCmdId() {
        return 26;
    }

    @Override
    public byte[] buildRequestBytes() {
        return DeviceCommon.CommonSettingsPush.newBuilder()
                .setFirstText(name)
                .build().toByteArray();
    }

    @Override
    public void parseResult(byte[] bodyBytes) throws InvalidProtocolBufferException {
        pull = DeviceCommon.CommonBoolPull.parseFrom(bodyBytes);
    }

    @Override
    public Boolean getResult() {
        // Until parseResult has stored a reply, pull is null and the result is false rather than
        // an exception.
        return pull != null && pull.getIsSuc();
    }
}
