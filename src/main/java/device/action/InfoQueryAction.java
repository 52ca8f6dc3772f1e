package device.action;

import com.google.protobuf.InvalidProtocolBufferException;
import com.zalvelio.protocbuf.entity.DeviceInfo;

import java.security.SecureRandom;

/**
 * Device information query (cmd 1) of new-protocol watches. With randomCode the phone makes a
 * four-digit match code, sends it as the pair code for the watch to show, and the result is that
 * code once the watch answers; without, the result is the name of the type the watch reports.
 */
public class InfoQueryAction extends BaseE2Action<String> {
    // 输入
    public boolean randomCode = false;
    public String code = "";
    // 返回
    public DeviceInfo.DeviceInfoPull pull;

    public static InfoQueryAction create(boolean randomCode) {
        InfoQueryAction action = new InfoQueryAction();
        action.randomCode = randomCode;
        if (randomCode) {
            StringBuilder sb = new StringBuilder();
            SecureRandom random = new SecureRandom();
            for (int i = 0; i < 4; i++) {
                sb.append("0123456789".charAt(random.nextInt(10)));
            }
            action.code = sb.toString();
        }
        return action;
    }

    @Override
    public int getCmdId() {
        return 1;
    }

    @Override
    public byte[] buildRequestBytes() {
        return DeviceInfo.DeviceInfoPush.newBuilder()
                .setOnlyReturnType(!randomCode)
                .setPairCode(code)
                .setIsFast(false)
                .build().toByteArray();
    }

    @Override
    public void parseResult(byte[] bodyBytes) throws InvalidProtocolBufferException {
        pull = DeviceInfo.DeviceInfoPull.parseFrom(bodyBytes);
    }

    @Override
    public String getResult() {
        if (pull == null) {
            return null;
        }
        return randomCode ? code : pull.getType().name();
    }
}
