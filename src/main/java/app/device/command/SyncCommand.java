package app.device.command;

import java.util.Calendar;

import app.action.BaseAction;
import app.util.GraphicsUtils;

/**
 * Sets a legacy watch's clock: "STIME", 'T' when the time is set and 'D' when the date is, then
 * year (two digits), month, day, hour, minute and second of the phone. The watch answers
 * "STIMEOK".
 */
public class SyncCommand extends BaseAction<Boolean> {

    public boolean syncTime;
    public boolean syncDate;

    public boolean ok = false;

    @Override
    public boolean checkHeader(byte[] header) {
        return GraphicsUtils.bytesToHex(header, 5).equals("STIME");
    }

    @Override
    public void parseData(byte[] data) {
        if (GraphicsUtils.bytesToHex(data, 7).equals("STIMEOK")) {
            ok = true;
        }
    }

    @Override
    public void fillData(byte[] data) {
        String command = "STIME";
        for (int i = 0; i < 5; i++) {
            data[i] = (byte) command.charAt(i);
        }
        data[5] = syncTime ? (byte) 'T' : 0;
        data[6] = syncDate ? (byte) 'D' : 0;
        Calendar now = Calendar.getInstance();
        data[7] = GraphicsUtils.toByte(now.get(Calendar.YEAR) % 100);
        data[8] = GraphicsUtils.toByte(now.get(Calendar.MONTH) + 1);
        data[9] = GraphicsUtils.toByte(now.get(Calendar.DAY_OF_MONTH));
        data[10] = GraphicsUtils.toByte(now.get(Calendar.HOUR_OF_DAY));
        data[11] = GraphicsUtils.toByte(now.get(Calendar.MINUTE));
        data[12] = GraphicsUtils.toByte(now.get(Calendar.SECOND));
    }

    @Override
    public void prepareRequest() {
        succeed(ok);
    }
}
