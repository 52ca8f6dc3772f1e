package protocol;

import java.nio.charset.StandardCharsets;

import app.action.BaseAction;
import app.util.GraphicsUtils;

/**
 * A text setting of a legacy watch. Kind 1 is the watch's name: "SNAME" and up to 15 bytes of the
 * name in UTF-8. The watch answers "SNAMEOK".
 */
public class SettingRequest extends BaseAction<Boolean> {

    public final int kind;
    public String name = "";

    public boolean ok = false;

    public SettingRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean checkHeader(byte[] header) {
        return GraphicsUtils.bytesToHex(header, 5).equals("SNAME");
    }

    @Override
    public void parseData(byte[] data) {
        if (GraphicsUtils.bytesToHex(data, 7).equals("SNAMEOK")) {
            ok = true;
        }
    }

    @Override
    public void fillData(byte[] data) {
        String command = "SNAME";
        for (int i = 0; i < 5; i++) {
            data[i] = (byte) command.charAt(i);
        }
        byte[] text = name.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(text, 0, data, 5, Math.min(text.length, 15));
    }

    @Override
    public void prepareRequest() {
        succeed(ok);
    }
}
