package app.theme;

import app.action.BaseAction;
import app.util.GraphicsUtils;

/**
 * Dial of a new-protocol watch: "SDIAL" and the theme number; the watch answers "SDIALOK".
 */
public class SetThemeAction extends BaseAction<Boolean> {

    public int theme;

    public boolean ok = false;

    /** The command's name, which the watch echoes with "OK". */
    protected String command() {
        return "SDIAL";
    }

    @Override
    public boolean checkHeader(byte[] header) {
        return GraphicsUtils.bytesToHex(header, command().length()).equals(command());
    }

    @Override
    public void parseData(byte[] data) {
        if (GraphicsUtils.bytesToHex(data, command().length() + 2).equals(command() + "OK")) {
            ok = true;
        }
    }

    @Override
    public void fillData(byte[] data) {
        String command = command();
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
