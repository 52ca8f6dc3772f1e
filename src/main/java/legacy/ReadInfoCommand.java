package legacy;

import app.action.BaseAction;
import app.util.GraphicsUtils;

/**
 * Reads a text from a legacy watch. Mode 0 sends "INFO" and gets the device information text,
 * mode 1 sends "KEY" and gets the watch's key (the part after "_" in its name). The reply repeats
 * the request's header and carries the ASCII text after it, up to the first zero byte.
 */
public class ReadInfoCommand extends BaseAction<String> {

    public static final int MODE_INFO = 0;
    public static final int MODE_KEY = 1;

    public final int mode;
    public String text;

    public ReadInfoCommand(int mode) {
        this.mode = mode;
    }

    public final String header() {
        return mode == MODE_KEY ? "KEY" : "INFO";
    }

    @Override
    public boolean checkHeader(byte[] header) {
        String prefix = header();
        return GraphicsUtils.bytesToHex(header, prefix.length()).equals(prefix);
    }

    @Override
    public void parseData(byte[] data) {
        int start = header().length();
        int end = start;
        while (end < data.length && data[end] != 0) {
            end++;
        }
        text = new String(data, start, end - start);
    }

    @Override
    public void fillData(byte[] data) {
        String prefix = header();
        for (int i = 0; i < prefix.length(); i++) {
            data[i] = (byte) prefix.charAt(i);
        }
    }

    /**
     * Reports null until parseData has seen the reply.
     */
    @Override
    public void prepareRequest() {
        succeed(text);
    }
}
