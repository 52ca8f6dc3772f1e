package device.timesync;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.zalvelio.protocbuf.entity.DeviceOp;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.device.command.ZoneCommand;
import app.util.GraphicsUtils;
import device.action.BaseE2Action;
import device.action.DeviceOpAction;
import protocol.ConnectionListener;

/** The command queue: E2 frames out and back, replies in several packets, timeouts and retries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceConnectionTest {
    private final DeviceConnection connection = new DeviceConnection();
    private final List<byte[]> written = new ArrayList<>();
    private final List<Object[]> results = new ArrayList<>();

    @Before
    public void link() {
        connection.listener = new ConnectionListener() {
            @Override
            public boolean isConnected() {
                return true;
            }

            @Override
            public void writeData(byte[] data) {
                written.add(data);
            }
        };
    }

    /** As BleManager.writeToWatch hands a command over. */
    private void send(BaseCommand<?> command) {
        ((BaseCommand<Object>) command).setCallback((code, data) -> results.add(new Object[]{code, data}));
        DeviceConnection.CommandMessage message = connection.new CommandMessage();
        message.command = command;
        command.attach(connection);
        connection.handler.obtainMessage(0, message).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void awaitResults(int count) throws InterruptedException {
        for (int i = 0; i < 300 && results.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void e2FrameGoesOutAndItsReplyComesBackInPackets() throws Exception {
        DeviceOpAction action = new DeviceOpAction();
        char[] uuid = new char[200];
        Arrays.fill(uuid, 'u');
        action.uuid = new String(uuid);
        send(action);

        byte[] frame = written.get(0);
        assertEquals('A', frame[0]);
        int[] varintBytes = new int[1];
        int length = GraphicsUtils.readVarint(Arrays.copyOfRange(frame, 2, frame.length), varintBytes);
        assertEquals(2, varintBytes[0]);
        assertEquals(frame.length, 2 + 2 + length + 2);
        assertEquals(21, GraphicsUtils.readShortLittleEndian(frame, 4));
        assertEquals(action.uuid, DeviceOp.DeviceOpratePush.parseFrom(Arrays.copyOfRange(frame, 6, frame.length - 2)).getUuid());
        int crc = GraphicsUtils.crc16(Arrays.copyOf(frame, frame.length - 2));
        assertArrayEquals(new byte[]{(byte) crc, (byte) (crc >> 8)}, Arrays.copyOfRange(frame, frame.length - 2, frame.length));

        // The watch's answer, built by the same frame rules, with an unknown field making it long.
        byte[] pull = DeviceOp.DeviceOpratePull.newBuilder().setIsSuc(true).build().toByteArray();
        byte[] body = Arrays.copyOf(pull, pull.length + 2 * 122);
        for (int at = pull.length; at < body.length; at += 122) {
            body[at] = (byte) (15 << 3 | 2);
            body[at + 1] = (byte) 120;
        }
        byte[] reply = new WatchReply(21, body, action.pkgNo).buildPackage();
        for (int i = 0; i < reply.length; i += 20) {
            connection.handleParseResponse(Arrays.copyOfRange(reply, i, Math.min(reply.length, i + 20)));
        }
        awaitResults(1);
        assertEquals(0, results.get(0)[0]);
        assertEquals(true, results.get(0)[1]);
    }

    @Test
    public void noReplyIsWrittenAgainThenFailsAndTheNextCommandRuns() throws Exception {
        send(new ZoneCommand(2));
        send(new ZoneCommand(2));
        assertEquals(1, written.size());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(2, written.size());
        assertArrayEquals(written.get(0), written.get(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(3, written.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        awaitResults(1);
        assertEquals(-1, results.get(0)[0]);
        assertEquals(4, written.size());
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
