/*
 * Drives BleManager's command queue on Robolectric's main looper with a fresh manager per test.
 * Commands go in through writeToWatch, written chunks are read from the connector's write queue,
 * and replies are injected by calling the GATT callback with the main characteristic. Every
 * command's callback appends its code and data to results. The first test checks the E2 frame
 * layout and the reassembly of a reply split into 20-byte packets. The second checks retries,
 * failure and the start of the next queued command.
 */
package device.timesync;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.Looper;

import com.zalvelio.protocbuf.entity.DeviceOp;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.device.command.ZoneCommand;
import app.util.GraphicsUtils;
import device.action.BaseE2Action;
import device.action.DeviceOpAction;
import ezon.ble.BleManager;
import ezon.ble.BluetoothleConnector;

/**
 * The command queue behind BleManager.writeToWatch: E2 frames out and back, replies in several
 * notify packets of the main channel, timeouts and retries. The link is a connected connector
 * without a GATT, so written frames stay in its write queue.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceConnectionTest {
    /**
     * Each entry is a {code, data} pair in arrival order.
     */
    private final List<Object[]> results = new ArrayList<>();
    private BleManager manager;
    private BluetoothleConnector connector;
    private BluetoothGattCharacteristic mainChannel;

    @Before
    public void link() {
        BleManager.application = RuntimeEnvironment.getApplication();
        BleManager.mainHandler = new Handler(Looper.getMainLooper());
        // Clearing the static instance makes getInstance build a new manager, so no queue state
        // leaks between tests.
        BleManager.instance = null;
        manager = BleManager.getInstance();
        connector = manager.connector;
        // connectState 0 and the ffb2 characteristic together form the connected link the tests
        // run on.
        connector.connectState = 0;
        mainChannel = new BluetoothGattCharacteristic(UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        connector.mainCharacteristic = mainChannel;
    }

    private void send(BaseCommand<?> command) {
        ((BaseCommand<Object>) command).setCallback((code, data) -> results.add(new Object[]{code, data}));
        manager.writeToWatch(command);
        // Idling runs what writeToWatch posted to the main looper, so the frame is already in the
        // write queue when send returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Concatenates the chunks in queue order, so a frame spanning several chunks reads as one
     * array, trailing zero padding included.
     */
    private byte[] written() {
        byte[] all = new byte[0];
        for (BluetoothleConnector.WriteChunk chunk : connector.writeQueue) {
            all = Arrays.copyOf(all, all.length + chunk.data.length);
            System.arraycopy(chunk.data, 0, all, all.length - chunk.data.length, chunk.data.length);
        }
        return all;
    }

    private void notifyMain(byte[] packet) {
        mainChannel.setValue(packet);
        // The GATT argument is null, and the value is read from the characteristic, as with a real
        // notification.
        connector.gattCallback.onCharacteristicChanged(null, mainChannel);
    }

    /**
     * Polls up to 300 times, 10 ms apart (about 3 s). Sleeping gives other threads time to post,
     * and idling runs what they posted. After the last try it returns silently and leaves the
     * assertions to fail.
     */
    private void awaitResults(int count) throws InterruptedException {
        for (int i = 0; i < 300 && results.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void e2FrameGoesOutAndItsReplyComesBackInPackets() throws Exception {
        DeviceOpAction action = new DeviceOpAction();
        // A 200-character uuid makes the body far longer than one 20-byte chunk and pushes the
        // length past 127.
        char[] uuid = new char[200];
        Arrays.fill(uuid, 'u');
        action.uuid = new String(uuid);
        send(action);

        byte[] sent = written();
        assertEquals('A', sent[0]);
        int[] varintBytes = new int[1];
        int length = GraphicsUtils.readVarint(Arrays.copyOfRange(sent, 2, sent.length), varintBytes);
        assertEquals(2, varintBytes[0]);
        // The last 20-byte chunk is padded with zeros.
        byte[] frame = Arrays.copyOf(sent, 2 + 2 + length + 2);
        // Bytes 4 and 5 hold the command id 21, low byte first.
        assertEquals(21, GraphicsUtils.readShortLittleEndian(frame, 4));
        assertEquals(action.uuid, DeviceOp.DeviceOpratePush.parseFrom(Arrays.copyOfRange(frame, 6, frame.length - 2)).getUuid());
        int crc = GraphicsUtils.crc16(Arrays.copyOf(frame, frame.length - 2));
        // The CRC covers everything before it and is stored low byte first.
        assertArrayEquals(new byte[]{(byte) crc, (byte) (crc >> 8)}, Arrays.copyOfRange(frame, frame.length - 2, frame.length));

        // The watch's answer, built by the same frame rules, with an unknown field making it long.
        byte[] pull = DeviceOp.DeviceOpratePull.newBuilder().setIsSuc(true).build().toByteArray();
        byte[] body = Arrays.copyOf(pull, pull.length + 2 * 122);
        for (int at = pull.length; at < body.length; at += 122) {
            // Each added unknown field is 122 bytes: the tag 15<<3|2 = 122 (field 15,
            // length-delimited), a length of 120, then 120 zero bytes. Parsing skips these fields,
            // so the result is still isSuc true.
            body[at] = (byte) (15 << 3 | 2);
            body[at + 1] = (byte) 120;
        }
        // The reply reuses the request's pkgNo, which ties this reply to the command waiting in
        // the queue.
        byte[] reply = new WatchReply(21, body, action.pkgNo).buildPackage();
        for (int i = 0; i < reply.length; i += 20) {
            notifyMain(Arrays.copyOfRange(reply, i, Math.min(reply.length, i + 20)));
        }
        awaitResults(1);
        assertEquals(0, results.get(0)[0]);
        assertEquals(true, results.get(0)[1]);
    }

    @Test
    public void noReplyIsWrittenAgainThenFailsAndTheNextCommandRuns() throws Exception {
        send(new ZoneCommand(2));
        send(new ZoneCommand(2));
        // Only the first command is written while the second waits behind it.
        assertEquals(1, connector.writeQueue.size());

        // Each 5-second idle passes the reply wait. The first wait resends the identical frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(2, connector.writeQueue.size());
        assertArrayEquals(connector.writeQueue.get(0).data, connector.writeQueue.get(1).data);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(3, connector.writeQueue.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        awaitResults(1);
        // After the third unanswered write, the first command fails with -1, and the queued second
        // command is written as entry 4.
        assertEquals(-1, results.get(0)[0]);
        assertEquals(4, connector.writeQueue.size());
    }

    /** The watch side of an E2 exchange: a frame with the request's packet number. */
    static class WatchReply extends BaseE2Action<Object> {
        final int cmdId;
        final byte[] body;

        WatchReply(int cmdId, byte[] body, int pkgNo) {
            this.cmdId = cmdId;
            this.body = body;
            this.pkgNo = pkgNo;
        }

        @Override
        public int getCmdId() {
            return cmdId;
        }

        @Override
        public byte[] buildRequestBytes() {
            return body;
        }

        @Override
        public void parseResult(byte[] bodyBytes) {
        }

        @Override
        public Object getResult() {
            return null;
        }
    }
}
