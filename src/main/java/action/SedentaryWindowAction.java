package action;

import com.zalvelio.protocbuf.entity.DeviceCommon;

/**
 * Sedentary reminder of a new-protocol watch (cmd 28): on or off, and the window as first text
 * "HH:00-HH:00".
 */
public class SedentaryWindowAction extends SedentaryTimeAction {

    @Override
    public int getCmdId() {
        return 28;
    }

    @Override
    public byte[] buildRequestBytes() {
        return DeviceCommon.CommonSettingsPush.newBuilder()
                .setOpen(enabled)
                .setFirstText(start + "-" + end)
                .build().toByteArray();
    }
}
