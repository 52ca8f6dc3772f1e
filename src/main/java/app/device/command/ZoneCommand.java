/*
 * Handles three device exchanges chosen by the type passed to the constructor, which also fixes
 * what payload holds: the expected reply text for binding, a ZoneStatus for the status type,
 * nothing for unbinding. Each method switches on type. Bind and unbind set ok from the reply and
 * report it, while the status type fills the ZoneStatus from the reply and reports that object.
 * Unknown types follow the status branch in every method except the constructor.
 */
package app.device.command;

import app.action.BaseAction;
import app.state.ZoneStatus;
import app.util.GraphicsUtils;

public class ZoneCommand extends BaseAction<Object> {

    public final int type;
    public Object payload;

    public static final int TYPE_BIND = 0;
    public static final int TYPE_UNBIND = 1;
    public static final int TYPE_RGBW = 2;

    public boolean ok = false;

    public ZoneCommand(int type) {
        this.type = type;
        switch (type) {
            case TYPE_BIND:
                payload = "NOKEZONIPHONE";
                break;
            case TYPE_UNBIND:
                break;
            case TYPE_RGBW:
                payload = new ZoneStatus();
                // Sets the inherited count to 2 for this type only.
                this.count = 2;
                break;
            default:
                ok = false;
                payload = "NOKEZONIPHONE";
                break;
        }
    }

    @Override
    public boolean checkHeader(byte[] header) {
        switch (type) {
            case TYPE_RGBW:
            default:
                byte[] temp = new byte[4];
                System.arraycopy(header,0,temp,0,4);
                // The four bytes are decoded with the platform default charset before the prefix
                // check.
                String result = new String(temp);
                return result.startsWith("EZON");

            case TYPE_BIND:
                String response = (String)payload;
                // The reply must begin with the whole payload text, thirteen characters for
                // NOKEZONIPHONE.
                return GraphicsUtils.bytesToHex(header, response.length()).equals(
                        (String)payload);
            case TYPE_UNBIND:
                return GraphicsUtils.bytesToHex(header, 2).equals("UN");
        }
    }

    @Override
    public void parseData(byte[] data) {
        switch (type) {
            case TYPE_BIND: {
                String response = (String)payload;
                String result = GraphicsUtils.bytesToHex(data, response.length());
                if (response.equals(result)) {
                    ok = true;
                }
                return;
            }
            case TYPE_UNBIND: {
                byte[] temp = new byte[2];
                temp[0] = data[2];
                temp[1] = data[3];
                String temp1 = GraphicsUtils.bytesToHex(data, 2);
                String temp2 = GraphicsUtils.bytesToHex(temp, 2);
                if (temp1.equals("UN") && temp2.equals("OK")) {
                    ok = true;
                }
                return;
            }
            default: {
                byte[] temp = new byte[4];
                System.arraycopy(data, 0, temp, 0, 4);
                StringBuffer sb = new StringBuffer();
                // Integer.toHexString sign-extends each byte and adds no padding, so 0x0A appends
                // "a" and (byte)0x80 appends "ffffff80"; text therefore varies in length.
                sb.append(new String(temp)).append(Integer.toHexString(data[4])).append(Integer.toHexString(data[5]));
                sb.append(Integer.toHexString(data[6]));
                sb.append(Integer.toHexString(data[7]));
                ((ZoneStatus)payload).text = sb.toString();
                // on becomes true only when bytes 8 and 9 both equal fixed values; any other reply
                // clears it.
                if (data[8] == 79 && data[9] == 78) {
                    ((ZoneStatus)payload).on = true;
                } else {
                    ((ZoneStatus)payload).on = false;
                }
                // level is 1 only for one fixed value in byte 10, and 0 otherwise.
                if (data[10] == 67) {
                    ((ZoneStatus)payload).level = 1;
                } else {
                    ((ZoneStatus)payload).level = 0;
                }
                return;
            }
        }
    }

    @Override
    public void fillData(byte[] data) {
        String temp = "";
        switch (type) {
            case TYPE_BIND:
                // Byte 1 is left unwritten, and the text EZONIPHONE fills bytes 2 to 11.
                data[0] = 'N';
                temp = "EZONIPHONE";
                for (int i = 0; i < temp.length(); i++) {
                    data[2+i] = (byte) temp.charAt(i);
                }
                break;
            case TYPE_UNBIND:
                // Whatever payload holds is appended as text after UN.
                temp = "UN" + payload;
                for (int i = 0; i < temp.length(); i++) {
                    data[i] = (byte) temp.charAt(i);
                }
                break;
            case TYPE_RGBW:
            default:
                data[0] = 'C';
                data[1] = (byte)0x00;
                // parseData never sets ok for this type, so byte 7 is written only if a caller set
                // the public ok field.
                if (ok) {
                    data[7] = (byte)0x01;
                }
                break;
        }
    }

    @Override
    public void prepareRequest() {
        switch (type) {
            case TYPE_BIND:
                succeed(ok);
                return;
            case TYPE_UNBIND:
                succeed(ok);
                return;
            case TYPE_RGBW:
            default:
                succeed((ZoneStatus)payload);
                return;
        }

    }
}
