/*
 * Handler on the looper it is given that batches payloads for the connector's message-attribute
 * channel. Message 0 adds one payload to the connector's pendingPayloads under connectLock and
 * schedules message 1. Message 1 joins every pending payload, runs the result through
 * EncsNotifier.buildNotifyAttrData, pads it to a multiple of 20 bytes and queues it on
 * msgAttrCharacteristic.
 */
package ezon.ble;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import notify.EncsNotifier;
import app.util.GraphicsUtils;

public class BleMessageHandler extends Handler {
    
    public final BluetoothleConnector bluetoothleConnector;

    @Override
    public void handleMessage(Message message) {
        if(message.what==0){ 
            Log.d("BluetoothleConnector", "kdm initMsgHandler MSG_ADD_BYTE");
            synchronized (bluetoothleConnector.connectLock) {
                // Every payload takes one fixed 21-byte slot: longer input is cut at 21 bytes and
                // shorter input is zero-filled. For example, 15 bytes become 15 data bytes plus 6
                // zeros.
                byte[] data=new byte[21];
                byte[] byteArr = (byte[]) message.obj;
                System.arraycopy(byteArr, 0, data, 0, Math.min(byteArr.length, data.length));
               Log.d("BluetoothleConnector", "kdm initMsgHandler 原始数据长度:" + byteArr.length);
                Log.d("BluetoothleConnector", "kdm initMsgHandler MSG_ADD_BYTE data:" + GraphicsUtils.bytesToSpacedHex(data));
                bluetoothleConnector.pendingPayloads.add(data);
                // Reads the big-endian short at offsets 4 and 5. The flush runs immediately when
                // this value is at most 20, or when bytes 18 and 19 are both zero. Otherwise it
                // waits 200 ms. For example, value 40 with data[19]=5 gives a 200 ms delay.
                short lengthField = GraphicsUtils.readShortBigEndian(data, 4);
                boolean delayed = lengthField > 20 && (data[19] != 0 || data[18] != 0);
               Log.d("BluetoothleConnector", "kdm initMsgHandler delaytime flag(为true 延迟300毫秒): " + delayed);
                // Each added payload schedules its own flush. The first flush takes the whole
                // list, and any later flush finds it empty and returns.
                sendEmptyMessageDelayed(1, (lengthField <= 20 || (data[19] == 0 && data[18] == 0)) ? 0 : 200);
            }
            return;
        }if (message.what == 1) {
            Log.d("BluetoothleConnector", "kdm initMsgHandler MSG_PARSE_BYTE msgByteList.size:" + bluetoothleConnector.pendingPayloads.size());
        // The emptiness check is outside connectLock; the copy and clear below are inside it, like
        // the add.
        if (bluetoothleConnector.pendingPayloads.size() == 0) {
            return;
        }

        synchronized (bluetoothleConnector.connectLock) {
        // Slots are joined back to back, so 3 pending payloads give 63 bytes, with each slot's
        // padding zeros kept in place.
        int size = bluetoothleConnector.pendingPayloads.size() * 21;
        byte[] data = new byte[size];
        for (int i = 0; i < bluetoothleConnector.pendingPayloads.size(); i++) {
            byte[] chunk = (byte[]) bluetoothleConnector.pendingPayloads.get(i);
            System.arraycopy(chunk, 0, data, i * 21, chunk.length);
        }
        Log.d("BluetoothleConnector", "kdm initMsgHandler MSG_PARSE_BYTE data.size:" + size);
        bluetoothleConnector.pendingPayloads.clear();
        if (size > 0) {
            byte[] buildNotifyAttrData = EncsNotifier.getInstance().buildNotifyAttrData(data);
           Log.d("BluetoothleConnector", "kdm initMsgHandler MSG_PARSE_BYTE result(尾数为06 01代表数据包出错):" + GraphicsUtils.bytesToSpacedHex(buildNotifyAttrData));
            // pad the result up to a multiple of 20 bytes
            byte[] padded = new byte[((buildNotifyAttrData.length / 20) + (buildNotifyAttrData.length % 20 == 0 ? 0 : 1)) * 20];
            System.arraycopy(buildNotifyAttrData, 0, padded, 0, buildNotifyAttrData.length);
            bluetoothleConnector.queueWrite(padded, bluetoothleConnector.msgAttrCharacteristic);
        }
        }
    }
    
    }

    public BleMessageHandler(BluetoothleConnector bluetoothleConnector, Looper looper) {
        super(looper);
        this.bluetoothleConnector = bluetoothleConnector;
    }
}
