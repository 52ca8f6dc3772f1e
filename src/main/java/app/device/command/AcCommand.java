/*
 * Encodes a nine-byte request: the letters AC, a version byte, two numbers from settings, an
 * enable flag, a level, a bitmask built from channel digits and a flags byte. A reply counts as
 * success only when it starts with AC, carries 1 in byte 2 and OK in bytes 3–4; prepareRequest
 * then reports ok.
 */
package app.device.command;

import android.text.TextUtils;
import app.action.BaseAction;
import app.util.GraphicsUtils;

public class AcCommand extends BaseAction<Boolean> {

    public String settings;
    public boolean enabled;
    public int level = 0;
    public String channels = "";
    public int version = 1;
    public int flags = 0;

    public boolean ok = false;

    @Override
    public boolean checkHeader(byte[] header) {
        return GraphicsUtils.bytesToHex(header, 2).equals("AC");
    }

    @Override
    public void parseData(byte[] data) {
        byte[] temp = new byte[2];
        temp[0] = data[3];
        temp[1] = data[4];
        String result = GraphicsUtils.bytesToHex(data, 2);
        String express = GraphicsUtils.bytesToHex(temp, 2);
        if (result.equals("AC") && data[2] == 1 && express.equals("OK")) {
            ok = true;
        }
    }

    @Override
    public void fillData(byte[] data) {
        data[0] = (byte)'A';
        data[1] = (byte)'C';
        data[2] = (byte)version;
        // settings needs at least two colon-separated integers; for example "6:45" yields 6 and 45
        // in bytes 3 and 4.
        data[3] = GraphicsUtils.toByte(Integer.parseInt(settings.split(":")[0]));
        data[4] = GraphicsUtils.toByte(Integer.parseInt(settings.split(":")[1]));
        data[5] = enabled ? (byte)'E' : (byte)'D';
        data[6] = (byte)level;
        // With empty channels byte 7 is not written and keeps whatever the buffer already held.
        if (!TextUtils.isEmpty(channels)) {
            // each digit in channels sets the matching bit
            int channelBinary = 0;
            // A character that is not a digit fails to parse, leaves value at 0 and so sets bit 0;
            // for example "135" gives 2 | 8 | 32 = 42.
            for (int i = 0; i < channels.length(); i++) {
                String item = "" + channels.charAt(i);
                int value = Math.max(0, 0);
                try {
                    if (!TextUtils.isEmpty(item)) {
                        value = Integer.parseInt(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                channelBinary = channelBinary | (1 << value);
            }
            data[7] = GraphicsUtils.toByte(channelBinary);
        }
        data[8] = (byte)flags;
    }

    @Override
    public void prepareRequest() {
        succeed(ok);
    }
}
