package legacy;

import app.action.BaseAction;
import app.util.GraphicsUtils;

/**
 * Asks a legacy watch for its match code: the frame starts with "PAIR", the watch shows the code
 * and answers "PAIR" followed by the four ASCII digits, which are the result.
 */
public class BindCommand extends BaseAction<String> {

    public String code;

    @Override
    public boolean checkHeader(byte[] header) {
        return GraphicsUtils.bytesToHex(header, 4).equals("PAIR");
    }

    @Override
    public void parseData(byte[] data) {
        if (data.length >= 8 && GraphicsUtils.bytesToHex(data, 4).equals("PAIR")) {
            code = new String(data, 4, 4);
        }
    }

    @Override
    public void fillData(byte[] data) {
        data[0] = (byte) 'P';
        data[1] = (byte) 'A';
        data[2] = (byte) 'I';
        data[3] = (byte) 'R';
    }

    /**
     * Reports null until parseData has seen the code.
     */
    @Override
    public void prepareRequest() {
        succeed(code);
    }
}
