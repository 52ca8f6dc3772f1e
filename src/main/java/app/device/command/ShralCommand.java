/*
 * Sends the text SHRAL, an E or D flag and two values as single bytes, eight bytes in all, and
 * marks success when a reply's first seven bytes read SHRALOK.
 */
package app.device.command;

import app.action.BaseAction;
import app.util.GraphicsUtils;

public class ShralCommand extends BaseAction<Boolean> {

    public int valueA;
    public int valueB;
    public boolean enabled;

    public boolean ok;

    @Override
    public boolean checkHeader(byte[] header) {
        // Only five bytes are matched here while parseData needs all seven, so a reply that passes
        // this check may still leave ok false.
        return GraphicsUtils.bytesToHex(header, 5).equals("SHRAL");
    }

    @Override
    public void parseData(byte[] data) {
        String result = GraphicsUtils.bytesToHex(data, 7);
        if (result.equals("SHRALOK")) {
            ok = true;
        }
    }

    @Override
    public void fillData(byte[] data) {
        StringBuffer sb = new StringBuffer();
        sb.append("SHRAL").append(enabled ? "E" : "D");
        for (int i=0; i<sb.toString().length(); i++) {
            data[i] = (byte)sb.toString().charAt(i);
        }
        data[sb.toString().length()] = GraphicsUtils.toByte(valueA);
        data[sb.toString().length()+1] = GraphicsUtils.toByte(valueB);
    }

    @Override
    public void prepareRequest() {
        succeed(ok);
    }
}
