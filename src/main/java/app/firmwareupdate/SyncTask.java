package app.firmwareupdate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.coroutines.ConnectResultCallback;
import ezon.ble.DataRequests;

/**
 * One stage of a sync, run on its own thread: it sends a request, waits in awaitResponse until
 * the request's callback stores what arrived in results (advancing index, or setting failed) and
 * calls pullNext, and goes on from there.
 */
public abstract class SyncTask<T> implements Runnable {
    /** How long awaitResponse waits for a callback. */
    public static final long RESPONSE_TIMEOUT = 30000;

    public final List<T> results = Collections.synchronizedList(new ArrayList<T>());
    public int index;
    public boolean failed;
    public int rangeEnd;
    public boolean timedOut;
    /**
     * Requests waited for and answers come, counted: the watch answers each request once and in
     * order, so an answer that comes after its wait timed out does not count for the next request.
     */
    public int requests;
    public int answers;
    public final Object responseLock = new Object();

    /** Starts a run of requests (one list, or one day's details) from the beginning. */
    public void startProgress() {
        index = 0;
        rangeEnd = 0;
        failed = false;
        timedOut = false;
        results.clear();
    }

    /**
     * Switches the watch's fast transfer mode on for a detail stage, or off after it, and waits
     * for the answer.
     */
    public void setRunning(boolean running) {
        DataRequests.requestDeviceInfo(running, new ConnectResultCallback(running, this));
        awaitResponse();
    }

    /**
     * Blocks until this request's answer (its pullNext), or until RESPONSE_TIMEOUT has passed (then
     * isTimeout is true).
     */
    public void awaitResponse() {
        synchronized (responseLock) {
            requests++;
            long end = System.currentTimeMillis() + RESPONSE_TIMEOUT;
            long left = RESPONSE_TIMEOUT;
            while (answers < requests && left > 0) {
                try {
                    responseLock.wait(left);
                } catch (InterruptedException e) {
                    break;
                }
                left = end - System.currentTimeMillis();
            }
            timedOut = answers < requests;
        }
    }

    /** Called by the request's callback once its result is stored: wakes awaitResponse. */
    public void pullNext() {
        synchronized (responseLock) {
            answers++;
            responseLock.notifyAll();
        }
    }

    /** The last request got no usable answer: it failed or nothing came in time. */
    public boolean isTimeout() {
        return timedOut || failed;
    }
}
