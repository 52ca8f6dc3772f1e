package device.timesync;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.LinkedList;

import protocol.ConnectionListener;

/**
 * The command queue between BleManager.writeToWatch and the main GATT channel. Commands run one
 * at a time on the main looper: the running command's frame is written through the listener, the
 * notify packets of the main channel are handed to it (handleParseResponse), and a reply that does
 * not come within TIMEOUT gets the frame written again, getMaxRetry() times, before the command
 * fails with -1. A command that has part of its reply when the time runs out gets onSecondTimeout
 * once instead. Handler codes: 0 queue a command (obj CommandMessage), -1 start the next command,
 * 5 write the pending frame, 6 the reply timeout.
 */
public class DeviceConnection implements DeviceParser {
    public static final long TIMEOUT = 5000;
    private static final int MSG_NEXT = -1;
    private static final int MSG_COMMAND = 0;
    private static final int MSG_WRITE = 5;
    private static final int MSG_TIMEOUT = 6;

    public ConnectionListener listener;
    public final LinkedList<BaseCommand> commands = new LinkedList<>();
    public volatile BaseCommand current;
    public volatile WriteRequest writeRequest;

    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_COMMAND:
                    synchronized (DeviceConnection.this) {
                        commands.add(((CommandMessage) msg.obj).command);
                    }
                    startNext();
                    break;
                case MSG_NEXT:
                    startNext();
                    break;
                case MSG_WRITE:
                    write();
                    break;
                case MSG_TIMEOUT:
                    onTimeout();
                    break;
            }
        }
    };

    public class CommandMessage {
        public BaseCommand command;
    }

    /**
     * The frame of the running command. state: 1 waiting to be written, 2 written and the reply
     * awaited. retryCount: writes of the same frame still allowed; a command that starts over by
     * itself keeps at least minRetryCount. received: reply packets since the last write.
     */
    public class WriteRequest {
        public int state;
        public byte[] data;
        public int retryCount;
        public int minRetryCount = 1;
        public int received;
        public boolean secondTimeout;
    }

    public boolean isConnected() {
        return listener != null && listener.isConnected();
    }

    /**
     * Takes the next command when none runs. A command that cannot run now (not connected, not
     * supported by the watch) fails at once.
     */
    public final void startNext() {
        BaseCommand command;
        WriteRequest request = null;
        synchronized (this) {
            if (current != null || commands.isEmpty()) {
                return;
            }
            command = commands.poll();
            current = command;
        }
        if (!isConnected() || !command.isSupported()) {
            Log.i("watch", "DeviceConnection command not sent, connected:" + isConnected());
            finish(command);
            command.callbackFail();
            return;
        }
        request = new WriteRequest();
        request.state = 1;
        request.data = command.buildPackage();
        request.retryCount = command.getMaxRetry();
        writeRequest = request;
        command.execute();
        prepareWrite();
        handler.sendEmptyMessage(MSG_WRITE);
    }

    /**
     * Called before a (new) frame of the running command is written: drops the pending write and
     * timeout and starts counting the reply anew.
     */
    public final void prepareWrite() {
        handler.removeMessages(MSG_TIMEOUT);
        handler.removeMessages(MSG_WRITE);
        WriteRequest request = writeRequest;
        if (request != null) {
            request.received = 0;
            request.secondTimeout = false;
        }
    }

    public final void write() {
        BaseCommand command = current;
        WriteRequest request = writeRequest;
        if (command == null || request == null || request.state != 1) {
            return;
        }
        request.state = 2;
        listener.writeData(request.data);
        command.callbackProgressStart();
        handler.removeMessages(MSG_TIMEOUT);
        handler.sendEmptyMessageDelayed(MSG_TIMEOUT, TIMEOUT);
    }

    public final void onTimeout() {
        BaseCommand command = current;
        WriteRequest request = writeRequest;
        if (command == null || request == null) {
            return;
        }
        boolean connected = isConnected();
        if (connected && request.received == 0 && request.retryCount > 0) {
            Log.i("watch", "DeviceConnection timeout, write again, retries left:" + request.retryCount);
            request.retryCount--;
            request.state = 1;
            write();
            return;
        }
        if (connected && request.received > 0 && !request.secondTimeout) {
            request.secondTimeout = true;
            handler.sendEmptyMessageDelayed(MSG_TIMEOUT, TIMEOUT);
            command.onSecondTimeout();
            return;
        }
        Log.i("watch", "DeviceConnection timeout, command failed");
        finish(command);
        command.callbackFail();
    }

    /**
     * A notify packet of the main channel: handed to the running command when it belongs to its
     * reply. Each packet gives the rest of the reply another TIMEOUT.
     */
    public void handleParseResponse(byte[] data) {
        BaseCommand command = current;
        WriteRequest request = writeRequest;
        if (data == null || command == null || request == null || !command.isResultValid(data)) {
            return;
        }
        request.received++;
        handler.removeMessages(MSG_TIMEOUT);
        handler.sendEmptyMessageDelayed(MSG_TIMEOUT, TIMEOUT);
        command.addResultData(data);
    }

    /** The running E2 action has its result. */
    public void notifySuccess() {
        finish(current);
    }

    /** The running E2 action has failed. */
    public void notifyFail() {
        finish(current);
    }

    /**
     * The running legacy command is over: after its result, or when its own timeout (TimeoutTask)
     * finds it without one, in which case it fails.
     */
    public void onProgressStart() {
        BaseCommand command = current;
        if (command == null) {
            return;
        }
        finish(command);
        command.callbackFail();
    }

    /** The running E2 action's own timeout (ActionTimeoutTask) found it without a result. */
    public void onActionTimeout() {
        onTimeout();
    }

    public final void finish(BaseCommand command) {
        synchronized (this) {
            if (command == null || current != command) {
                return;
            }
            current = null;
            writeRequest = null;
        }
        handler.removeMessages(MSG_TIMEOUT);
        handler.removeMessages(MSG_WRITE);
        command.notifyDone();
        handler.sendEmptyMessage(MSG_NEXT);
    }
}
