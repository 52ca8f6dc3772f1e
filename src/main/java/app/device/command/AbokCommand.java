/*
 * Builds a seven-byte request from the letters A and B, four numbers taken from settings and an
 * enable flag. A reply whose first four bytes read ABOK counts as success, and prepareRequest
 * reports that.
 */
package app.device.command;

import app.action.BaseAction;
import app.util.GraphicsUtils;

public class AbokCommand extends BaseAction<Boolean> {

    public String settings;
    public boolean enabled;

    public boolean ok = false;

    @Override
    public boolean checkHeader(byte[] header) {
        return GraphicsUtils.bytesToHex(header, 4).equals("ABOK");
    }

    @Override
    public void parseData(byte[] data) {
        String result = GraphicsUtils.bytesToHex(data, 4);
        if (result.equals("ABOK")) {
            ok = true;
        }
    }

    @Override
    public void fillData(byte[] data) {
        data[0] = (byte)'A';
        data[1] = (byte)'B';
        // settings must hold at least four colon-separated integers, or split or parse throws; for
        // example "1:2:3:4" puts 1, 2, 3 and 4 through GraphicsUtils.toByte into bytes 2 to 5.
        data[2] = GraphicsUtils.toByte(Integer.parseInt(settings.split(":")[0]));
        data[3] = GraphicsUtils.toByte(Integer.parseInt(settings.split(":")[1]));
        data[4] = GraphicsUtils.toByte(Integer.parseInt(settings.split(":")[2]));
        data[5] = GraphicsUtils.toByte(Integer.parseInt(settings.split(":")[3]));
        data[6] = enabled ? (byte)'E' : (byte)'D';
    }

    @Override
    public void prepareRequest() {
        succeed(ok);
    }
}
