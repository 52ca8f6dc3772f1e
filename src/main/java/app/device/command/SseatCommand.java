/*
 * Sends SSEAT, an E or D flag and two times split into two numbers each, ten bytes in all. A reply
 * starting with SSEATOK counts as success.
 */
package app.device.command;

import app.action.BaseAction;
import app.util.GraphicsUtils;

public class SseatCommand extends BaseAction<Boolean> {

    public String firstTime;
    public String secondTime;
    public boolean enabled;

    public boolean ok;

    @Override
    public boolean checkHeader(byte[] header) {
        return GraphicsUtils.bytesToHex(header, 7).equals("SSEATOK");
    }

    @Override
    public void parseData(byte[] data) {
        String result = GraphicsUtils.bytesToHex(data, 7);
        if (result.equals("SSEATOK")) {
            ok = true;
        }
    }

    @Override
    public void fillData(byte[] data) {
        String command = "SSEAT";
        for (int i=0; i<5; i++) {
            data[i] = (byte) command.charAt(i);
        }
        data[5] = enabled ? (byte)'E' : (byte)'D';
        // Each time string needs two colon-separated integers; for example firstTime "22:30" puts
        // 22 in byte 6 and 30 in byte 7, and a string without a colon throws.
        data[6] = GraphicsUtils.toByte(Integer.parseInt(firstTime.split(":")[0]));
        data[7] = GraphicsUtils.toByte(Integer.parseInt(firstTime.split(":")[1]));
        data[8] = GraphicsUtils.toByte(Integer.parseInt(secondTime.split(":")[0]));
        data[9] = GraphicsUtils.toByte(Integer.parseInt(secondTime.split(":")[1]));
    }

    @Override
    public void prepareRequest() {
        succeed(ok);
    }
}
