/*
 * Base for one request and reply exchange with a device: subclasses supply a command ID, protobuf
 * request bytes, a reply parser and a result, and this class frames the request, collects reply
 * chunks and checks them. execute submits run once to the shared executor; incoming chunks arrive
 * through addResultData, which wakes the worker blocked on waitLock. Once the bytes announced by
 * the first chunk have arrived, doneLoop checks prefix, packet number, CRC and command ID, then
 * parses and posts the result to the main thread. A failed check resends the same packet at most
 * twice while connected, otherwise fail reports -1; isComplete lets only one outcome through.
 */
package device.action;

import android.os.Handler;
import android.util.Log;

import com.zalvelio.protocbuf.entity.ErrorInfo;
import com.google.protobuf.InvalidProtocolBufferException;

import app.util.GraphicsUtils;
import ezon.EzonLogger;
import watch.ResultCallback;
import ezon.ThreadUtils;
import device.timesync.BaseCommand;
import device.timesync.DeviceConnection;
import device.timesync.DeviceParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;

public abstract class BaseE2Action<T> implements BaseCommand<T> {

    /**
     * Monitor the worker waits on; run checks for data while holding it, so a notify that follows
     * an append cannot be lost before the wait begins.
     */
    public final Object waitLock = new Object();
    /**
     * Guards appends to dataList together with dataSize, so the worker compares a consistent byte
     * count against the frame length.
     */
    public final Object dataLock = new Object();
    /**
     * True while the worker is collecting reply bytes; doneLoop clears it to end the inner loop of
     * run, and callbackFail and onSecondTimeout act only while it is set.
     */
    public boolean isLoop = false;

    public DeviceParser parser;
    public ResultCallback<T> callback;
    /**
     * Set once by fail, callbackFail or the success branch of doneLoop; afterwards chunks are
     * dropped and no further outcome is reported.
     */
    public boolean isComplete = false;

    public List<byte[]> dataList = Collections.synchronizedList(new ArrayList<byte[]>());
    /**
     * -2 means no packet number yet; buildPackage assigns one on first use and keeps it, so a
     * resend reuses it and the reply must echo it.
     */
    public int pkgNo = -2;
    /**
     * Packet number from the first reply chunk, -1 before it and after each restart.
     */
    public int resultPkgNo = -1;
    public String resultPkgPrefix = "";
    /**
     * Total bytes across all chunks in dataList.
     */
    public int dataSize = 0;

    /**
     * Set by checkFailOrRestart; while true, the outer loop of run clears received data and sends
     * the packet again.
     */
    public boolean restart = false;
    /**
     * Counts failed reply checks and is never reset, so it caps restarts over the whole life of
     * the action.
     */
    public int errorResultNoCount = 0;

    public BaseE2Action(){
    }

    @Override
    public void setParser(DeviceParser parser) {
        this.parser = parser;
    }

    @Override
    public void setCallback(ResultCallback<T> callback) {
        this.callback = callback;
    }


    @Override
    public int getMaxRetry() {
        return 0;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public final boolean isResultValid(byte[] data) {
        // Always accepts; the actual reply validation happens in doneLoop.
        return true;
    }

    /**
     * 只接受这个命令ID的返回
     */
    public abstract int getCmdId();

    /**
     * One ActionTimeoutTask created lazily in doneLoop and reused, so cancelTimeout removes the
     * same instance.
     */
    public Runnable timeoutRunnable;

    /**
     * Makes execute submit the worker at most once per action object.
     */
    public boolean started = false;
    @Override
    public synchronized void execute() {
        if (!started) {
            started = true;
            EzonLogger.logInfo("executedAction");
            // Recreates the shared executor if it is missing or shut down.
            if (ThreadUtils.executor == null || ThreadUtils.executor.isShutdown()) {
                ThreadUtils.executor = Executors.newCachedThreadPool();
            }
            ThreadUtils.executor.submit(this);
        }
    }

    @Override
    public void notifyDone() {
        ThreadUtils.getMainHandler().post(new ActionDoneRunnable(this));
    }

    public void onFinished(boolean success) {
        // The posted task only checks this action is non-null; the success flag is not passed to
        // it.
        ThreadUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                Objects.requireNonNull(BaseE2Action.this);
            }
        });
    }

    public abstract byte[] buildRequestBytes();

    public abstract T getResult();

    @Override
    public byte[] buildPackage() {
        // Frame layout: 'A', packet number, body length as a base-128 varint, body (command ID as
        // 2 little-endian bytes, then the request bytes), then CRC-16 low byte first. Example: 3
        // request bytes give a body of 5, a 1-byte length and 10 bytes in all.
        byte[] datas = buildRequestBytes();
        int cmdId = getCmdId();
        if (pkgNo == -2) {
            PkgNoCounter counter;
            // Creates the shared counter instance at most once, under the PkgNoCounter class lock.
            synchronized (PkgNoCounter.class) {
                if (PkgNoCounter.instance == null) {
                    synchronized (PkgNoCounter.lock) {
                        if (PkgNoCounter.instance == null) {
                            PkgNoCounter.instance = new PkgNoCounter();
                        }
                    }
                }
                counter = PkgNoCounter.instance;
            }
            int nextPkgNo;
            synchronized (counter) {
                synchronized (PkgNoCounter.lock) {
                    nextPkgNo = PkgNoCounter.pkgCounter.getAndIncrement();
                }
            }
            // Modulo 255 gives packet numbers 0 to 254, shared across all actions; e.g. counter
            // value 300 gives 45.
            pkgNo = nextPkgNo % 255;
        }
        byte[] resultData = null;
        int l = datas.length + 2;
        byte[] bodyData = new byte[l];
        // The ID goes through Short.parseShort, so a value outside the short range throws
        // NumberFormatException.
        GraphicsUtils.writeShortLittleEndian(bodyData, Short.parseShort(String.valueOf(cmdId), 10), 0);
        System.arraycopy(datas, 0, bodyData, 2, datas.length);

        // Encodes l as a varint via its binary string: 7 bits at a time from the low end, with the
        // top bit set while higher bits remain and the last group zero-padded to 8 bits. Example:
        // l = 300 (100101100) gives 10101100, 00000010, i.e. 0xAC 0x02; l = 5 gives 0x05.
        String byteStr = Integer.toBinaryString(l);
        System.out.println("l :" + byteStr);
        int size1 = byteStr.length();

        List<String> ls = new ArrayList<>();
        while (true) {
            StringBuilder result0 = new StringBuilder();
            String subStr = byteStr.substring(Math.max(0, size1 - 7), size1);
            if (size1 - 7 > 0) {
                result0.append("1");
            }
            result0.append(subStr);
            StringBuilder sbControl = new StringBuilder();
            if (result0.length() < 8) {
                int sub = subStr.length();
                for (int i = sub; i < 8; i++) {
                    sbControl.append("0");
                }
            }
            String s = sbControl.toString() + result0.toString();
            System.out.println("byteStr :" + s);
            ls.add(s);
            if (size1 - 7 <= 0) {
                break;
            } else {
                size1 = size1 - 7;
            }
        }

        byte[] contentData = new byte[ls.size()];
        for (int i = 0; i < ls.size(); i++) {
            int intValue = Integer.parseInt(ls.get(i), 2);
            byte b = GraphicsUtils.toByte(intValue);
            contentData[i] = b;
        }
        resultData = new byte[2 + contentData.length + l];
        resultData[0] = (byte) 'A';
        resultData[1] = GraphicsUtils.toByte(pkgNo);
        System.arraycopy(contentData, 0, resultData, 2 , contentData.length);
        System.arraycopy(bodyData, 0, resultData, 2 + contentData.length , l);

        // Appends the CRC-16 of the whole frame so far, low byte first, the order doneLoop uses to
        // read the reply's CRC.
        byte[] resultCRCData = new byte[resultData.length + 2];
        int crc = GraphicsUtils.crc16(resultData);
        System.arraycopy(resultData, 0, resultCRCData , 0 , resultData.length);
        resultCRCData[resultData.length + 1] = (byte) ((crc >> 8) & 0xFF);
        resultCRCData[resultData.length + 0] = (byte) ((crc >> 0) & 0xFF);
        resultData = resultCRCData;

        Log.i("watch", "onBodyData  pkgNo :" + pkgNo + ", cmdId :" + cmdId + " , resultData.length :" + resultData.length);
        return resultData;
    }

    @Override
    public synchronized void callbackFail() {
        // Only the first outcome reaches the callback.
        if (isComplete) {
            return;
        }
        isComplete = true;
        cancelTimeout();
        Log.e("watch", "callbackResultFail..............");
        onFinished(false);
        // If the worker is still collecting, evaluates what has arrived and wakes it; with
        // isComplete already set, the success branch of doneLoop is skipped.
        if (isLoop) {
            Log.i("watch", "timeout doneLoop");
            doneLoop();
            notifyThread();
        }
        // Failure reaches the callback on the main thread as code -1 with a null result.
        ThreadUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onResult(-1, null);
                }
            }
        });
    }

    @Override
    public void onSecondTimeout() {
        EzonLogger.logInfo("callbackToSecondTimeout");
        // Acts only while the worker waits: checks the bytes received so far, which may finish or
        // restart the action, then wakes the worker.
        if (isLoop) {
            Log.i("watch", "timeout doneLoop");
            doneLoop();
            notifyThread();
        }
    }

    public final void checkFailOrRestart() {
        // Restart only while fewer than two failures were counted and the connection is up. Trace:
        // the first failure sees 0 and restarts, the second sees 1 and restarts, the third sees 2
        // and fails.
        restart = (errorResultNoCount < 2 && parser != null && ((DeviceConnection) parser).isConnected());
        errorResultNoCount ++;
        Log.i("watch", "BaseE2Action checkFailOrRestart restart:" + restart + ", errorResultNoCount :" + errorResultNoCount + ",mParser != null:" + (parser != null));

        if (!restart) {
            fail();
        }
    }

    public final void doneLoop() {
        // Clearing isLoop first ends the inner loop of run on every path below.
        isLoop = false;
        EzonLogger.logInfo("BaseE2Action doneLoop");
        boolean readyFail = false;
        if (dataList.size() != 0) {
            byte[] firstData = dataList.get(0);
            // The length varint starts after 'A' and the packet number; up to 9 bytes are copied,
            // fewer if the chunk is shorter.
            byte[] readVarintDst = new byte[9];
            System.arraycopy(firstData, 2, readVarintDst, 0, Math.min(readVarintDst.length, Math.max(0, firstData.length - 2)));
            int[] lens1 = new int[1];
            // Here len1 takes the return value of readVarint and dataLen takes lens1[0]; the
            // offsets below use len1 as the body length (command ID plus payload) and dataLen as
            // the byte count of the length field.
            int len1 = GraphicsUtils.readVarint(readVarintDst, lens1);
            int len2Temp = lens1[0];
            int dataLen = len2Temp;
            // Header 2, length field, body, CRC 2; e.g. body 5 with a 1-byte field gives 10.
            long fullLen = 2L + len2Temp + len1 + 2;
            // Needs room for a command ID, every announced byte received, the 'A' prefix and this
            // request's packet number; extra trailing bytes are tolerated.
            if (len1 >= 2 && dataLen >= 0 && dataSize >= fullLen && "A".equals(resultPkgPrefix) && pkgNo == resultPkgNo) {
                byte[] bodyData = new byte[dataSize];
                int offset = 0;
                for (int i = 0; i < dataList.size(); i++) {
                    byte[] data = dataList.get(i);
                    // Stops before any chunk that would overrun the buffer, since dataList may
                    // have grown after dataSize was read.
                    if (offset + data.length > bodyData.length) {
                        break;
                    }
                    System.arraycopy(data, 0, bodyData, offset, data.length);
                    offset = offset + data.length;
                }

                // Payload is the body after its 2-byte command ID.
                byte[] bodyBytes = new byte[len1 - 2];
                System.arraycopy(bodyData, 2 + dataLen + 2, bodyBytes, 0, bodyBytes.length);

                // The CRC covers header, length field and body, and is read from the next 2 bytes,
                // low byte first.
                byte[] readCRCDst = new byte[len1 + 2 + dataLen];
                System.arraycopy(bodyData, 0, readCRCDst, 0, readCRCDst.length);
                byte[] crcReadBytes = new byte[2];
                System.arraycopy(bodyData, 2 + len1 + dataLen, crcReadBytes, 0, crcReadBytes.length);
                int crcInt = GraphicsUtils.crc16(readCRCDst);
                int crcShort = ((crcReadBytes[1] & 0xFF) << 8 | (crcReadBytes[0] & 0xFF)) & 0xFFFF;
                Log.i("watch", "BaseE2Action crcInt :" + crcInt + ", crcShort:" + crcShort);
                if (crcInt == crcShort) {
                    // consistency check
                    int cmdId = getCmdId();
                    short resultCmdIdGet = GraphicsUtils.readShortLittleEndian(bodyData, 2 + dataLen);

                    Log.i("watch", "BaseE2Action  cmdId :" + cmdId + ",resultCmdIdGet :" + resultCmdIdGet + " , crcInt :" + crcInt + ",crcShort:" + crcShort);

                    if (cmdId != resultCmdIdGet) {
                        // A reply ID of 153 is parsed as ErrorInfo.ErrorPull only for logging; any
                        // mismatch then counts as a failed check.
                        if ((int) resultCmdIdGet == 153) {
                            try {
                                ErrorInfo.ErrorPull errorPull = ErrorInfo.ErrorPull.parseFrom(bodyBytes);
                                Log.i("watch", "errorPull >>>>>" + errorPull);
                            } catch (InvalidProtocolBufferException e) {
                                e.printStackTrace();
                            }
                        }
                        checkFailOrRestart();
                        return;
                    }
                    try {
                        // Any parse exception becomes a failed check below rather than escaping
                        // the worker.
                        parseResult(bodyBytes);
                    } catch (Exception e) {
                        readyFail = true;
                        e.printStackTrace();
                    }
                } else {
                    Log.e("watch", "BaseE2Action crcInt != crcShort readyFail crcInt :" + crcInt + ",crcShort:" + crcShort);
                    checkFailOrRestart();
                    return;
                }
            } else {
                Log.e("watch", "BaseE2Action datas.size readyFail dataSize:" + dataSize +",fullSize :" + fullLen + ",resultPkgPrefix :" + resultPkgPrefix + ",pkgNo :" + pkgNo + ",resultPkgNo :" + resultPkgNo);
                checkFailOrRestart();
                return;
            }
        } else {
            readyFail = true;
        }

        if (readyFail) {
            checkFailOrRestart();
            return;
        }
        if (!isComplete) {
            // Boolean actions in this package return false rather than null, so a device reply of
            // false is still delivered through ResultCallbackTask.
            T result = getResult();
            if (result != null) {
                // Rechecked under the object lock that fail and callbackFail also hold, so only
                // one outcome is reported.
                synchronized (this) {
                    if (!isComplete) {
                        isComplete = true;
                        cancelTimeout();
                        EzonLogger.logInfo("callbackResultSuccess..............");
                        onFinished(true);
                        if (parser != null) {
                            ((DeviceConnection) parser).notifySuccess();
                        }
                        ThreadUtils.getMainHandler().post(new ResultCallbackTask(this, result));
                    }
                }
            } else {
                fail();
            }
            // Then replaces any pending timeout with ActionTimeoutTask, posted 5000 ms later on
            // the main handler.
            cancelTimeout();
            if (timeoutRunnable == null) {
                timeoutRunnable = new ActionTimeoutTask(this);
            }
            ThreadUtils.getMainHandler().postDelayed(timeoutRunnable, 1000 * 5);
        }
    }

    public synchronized void fail() {
        // Like callbackFail, but also calls notifyFail on the connection and does not wake the
        // worker.
        if (isComplete) {
            return;
        }
        isComplete = true;
        cancelTimeout();
        onFinished(false);
        if (parser != null) {
            ((DeviceConnection) parser).notifyFail();
        }

        ThreadUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onResult(-1, null);
                }
            }
        });
    }

    @Override
    public void run() {
        // One pass per send attempt; repeats only while restart is set.
        do {
            Log.i("watch", "BaseE2Action restart :" + restart);
            // The first pass skips this block; only a restart resends from here, after clearing
            // received data and the reply packet number.
            if (restart) {
                dataList.clear();
                dataSize = 0;
                int what = -1;
                resultPkgNo = -1;
                byte[] datas = buildPackage();
                // hand the new package to the connection and wake its handler
                DeviceConnection connection = (DeviceConnection) parser;
                DeviceConnection.WriteRequest request = connection.writeRequest;
                Handler handler;
                // Without a pending write request the handler gets an empty message with what -1
                // after queued ones are removed; with one, the frame is loaded, its retry count
                // raised to at least minRetryCount and message 5 sent after prepareWrite.
                if (request == null) {
                    connection.handler.removeMessages(-1);
                    handler = connection.handler;
                } else {
                    request.state = 1;
                    request.data = datas;
                    request.retryCount = Math.max(request.minRetryCount, request.retryCount);
                    connection.prepareWrite();
                    handler = connection.handler;
                    what = 5;
                }
                handler.sendEmptyMessage(what);
            }
            // Cleared so the outer loop ends unless a later failed check sets it again.
            restart = false;
            isLoop = true;
            // A link that is already down fails the action at once instead of waiting.
            if (parser != null && !((DeviceConnection) parser).isConnected()) {
                callbackFail();
                return;
            }

            synchronized (waitLock) {
                if (dataList.size() == 0) {
                    waitThread();
                }
            }
            // continue jumps to the while (restart) test, so waking with no data ends run unless a
            // restart was requested meanwhile.
            if (dataList.size() == 0) {
                continue;
            }

            byte[] firstData = dataList.get(0);
            resultPkgPrefix = String.valueOf((char) firstData[0]);
            resultPkgNo = firstData[1] & 0xFF;

            {
                byte[] readVarintDst = new byte[9];
                System.arraycopy(firstData, 2, readVarintDst, 0, Math.min(readVarintDst.length, Math.max(0, firstData.length - 2)));
                int[] lens = new int[1];
                // In run the return value is the body length and lens[0] the size of the length
                // field.
                long dataLen = GraphicsUtils.readVarint(readVarintDst, lens);
                int lenPreTemp = lens[0];
                Log.i("watch", "BaseE2Action firstPkg len :" + firstData.length + " , dataLen:" + dataLen);
                do {
                    Log.i("watch", "run len :" + lenPreTemp + ",dataLen:" + dataLen + ",datas.size():" + dataList.size());
                    int dataSizeTemp;
                    long totalLen;
                    synchronized (dataLock) {
                        dataSizeTemp = dataSize;
                        totalLen = 2 + lenPreTemp + dataLen + 2;
                        isLoop = dataSize < (totalLen);
                    }
                    // Bytes received over frame length, capped at 99 and posted only on change;
                    // e.g. 50 of 200 bytes gives 25.
                    int percent = totalLen > 0 ? Math.min(99, (int) (dataSizeTemp * 100L / totalLen)) : 99;
                    if (progress != percent) {
                        progress = percent;
                        ThreadUtils.getMainHandler().post(new ProgressRunnable(this, percent));
                    }
                    if (isLoop) {
                        synchronized (dataLock) {
                            // Rechecked right before waiting, since a chunk may have completed the
                            // frame in between.
                            isLoop = dataSize < (totalLen);
                        }
                        if (isLoop) {
                            waitThread();
                        } else {
                            Log.i("watch", "do end doneLoop");
                            doneLoop();
                        }
                    } else {
                        Log.i("watch", "do end doneLoop");
                        doneLoop();
                    }
                } while (isLoop);

                EzonLogger.logInfo("run end");
            }

        } while (restart);

        EzonLogger.logInfo("thread end");
    }

    public abstract void parseResult(byte[] bodyBytes) throws InvalidProtocolBufferException;

    /**
     * Last percentage posted; starting at 0 means 0 percent is never posted.
     */
    public int progress = 0;



    @Override
    public void addResultData(byte[] cmd) {
        EzonLogger.logInfo("BaseE2Action addResultData ...");
        if (isComplete) {
            EzonLogger.logInfo("BaseE2Action isComplete datas :" + dataList.size());
            return;
        }

        synchronized (dataLock) {
            if (dataList.size() == 0) {
                // A first chunk must be at least 3 bytes and start with 'A', else it is dropped;
                // later chunks are appended unchecked.
                if (cmd.length < 3 || !"A".equals(String.valueOf((char) cmd[0]))) {
                    Log.e("watch", "BaseE2Action Invalid First Package");
                } else {
                    dataList.add(cmd);
                    dataSize += cmd.length;
                }
            } else {
                dataList.add(cmd);
                dataSize += cmd.length;
            }
        }

        // No wake-up after a dropped first chunk, since the list is still empty.
        if (dataList.size() > 0) {
            notifyThread();
        }
    }

    public final void cancelTimeout() {
        // No-op until doneLoop has created timeoutRunnable.
        if (timeoutRunnable != null) {
            ThreadUtils.getMainHandler().removeCallbacks(timeoutRunnable);
        }
    }

    /**
     * 唤待线程
     */
    public final void notifyThread() {
        EzonLogger.logInfo("notifyThread isLoop :" + isLoop);
        synchronized (waitLock) {
            waitLock.notifyAll();
        }
    }

    /***
     * 等待，直到呼唤
     */
    public final void waitThread() {
        // Waits with no timeout, relying on notifyThread from addResultData, callbackFail or
        // onSecondTimeout; an interrupt is logged and run rechecks its state.
        synchronized (waitLock) {
            try {
                EzonLogger.logInfo("wait");
                waitLock.wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }


}
