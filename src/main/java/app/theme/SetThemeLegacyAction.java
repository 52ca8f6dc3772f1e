package app.theme;

import app.action.BaseAction;
import app.util.GraphicsUtils;

/**
 * Dial of an older watch: "STHEME" and the theme number; the watch answers "STHEMEOK".
 */
public class SetThemeLegacyAction extends BaseAction<Boolean> {

    public int theme;

    public boolean ok = false;

    @Override
    public boolean checkHeader(byte[] header) {
        return GraphicsUtils.bytesToHex(header, 6).equals("STHEME");
    }

    @Override
    public void parseData(byte[] data) {
        if (GraphicsUtils.bytesToHex(data, 6 + 2).equals("STHEMEOK")) {
            ok = true;
        }
    }

    @Override
    public void fillData(byte[] data) {
        String command = "STHEME";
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
