package app.theme;

import app.action.BaseAction;
import app.util.GraphicsUtils;

/**
 * Dial of a new-protocol watch: "SDIAL" and the theme number; the watch answers "SDIALOK".
 */
public class SetThemeAction extends BaseAction<Boolean> {

    public int theme;

    public boolean ok = false;

    @Override
    public boolean checkHeader(byte[] header) {
        return GraphicsUtils.bytesToHex(header, 5).equals("SDIAL");
    }

    @Override
    public void parseData(byte[] data) {
        if (GraphicsUtils.bytesToHex(data, 5 + 2).equals("SDIALOK")) {
            ok = true;
        }
    }

    @Override
    public void fillData(byte[] data) {
        String command = "SDIAL";
        for (int i = 0; i < command.length(); i++) {
            data[i] = (byte) command.charAt(i);
        }
        data[command.length()] = GraphicsUtils.toByte(theme);
    }

    @Override
    public void prepareRequest() {
        succeed(ok);
    }
}
