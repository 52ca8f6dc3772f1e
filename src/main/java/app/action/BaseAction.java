/*
 * Runs one device command as a single task on a shared cached thread pool: it takes byte packets
 * pushed in from elsewhere and ends with one success or failure callback. executeAction submits
 * the action. run then blocks on lock until addData queues a packet, passes each queued packet to
 * parseData, and calls doneLoop. doneLoop asks the subclass to prepare the next request and arms a
 * 5000 ms TimeoutTask on the main handler. The first call to succeed or callbackResultFail sets
 * isComplete, cancels the timeout and posts the result to the callback on the main thread. After
 * that, addData and doneLoop only log and return.
 */
package app.action;

import android.util.Log;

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

 public abstract class BaseAction<T> implements BaseCommand<T> {
    public DeviceParser listener;
    /**
     * Monitor shared by waitData and notifyThread; the run thread sleeps on it until addData,
     * onSecondTimeout or callbackResultFail wakes it.
     */
    public Object lock = new Object();
    /**
     * Set to true once, by whichever of succeed or callbackResultFail runs first; every later
     * result, packet and doneLoop call is then ignored.
     */
    public boolean isComplete = false;
    /**
     * Synchronized because addData may run on a different thread from run, which executes on the
     * executor and removes packets from the head.
     */
    public List<byte[]> dataList = Collections.synchronizedList(new ArrayList<byte[]>());
    public int count;
    /**
     * Created on the first doneLoop and reused, so cancelTimeout always removes the same pending
     * post from the main handler.
     */
    public Runnable timeoutTask;
    /**
     * Guards executeAction so the action is submitted at most once, however often it is called.
     */
    public boolean hasDone = false;


     @Override
     public synchronized void executeAction() {
         if (hasDone){
             return;
         }
         hasDone = true;
         Log.i("watchsdk","executedAction");
         if (ThreadUtils.executor == null || ThreadUtils.executor.isShutdown()){
             ThreadUtils.executor = Executors.newCachedThreadPool();
         }
         ThreadUtils.executor.submit(this);
     }

     @Override
     public void onSecondTimeout(){
        Log.i("watchsdk","callbackToSecondTimeout");
        doneLoop();
        notifyThread();
    }

    public final void cancelTimeout() {
        // Does nothing when no timeout has been armed yet; removing a post that has already run is
        // harmless.
        if (timeoutTask != null) {
            ThreadUtils.getMainHandler().removeCallbacks(timeoutTask);
        }
    }


    public abstract void parseData(byte[] dataRx);

    public abstract void fillData(byte[] dataValue);

    @Override
    public void addData(byte[] data){
         // Once a result has been delivered, late packets are only logged and dropped, so
         // parseData never sees them.
         if (isComplete){
             Log.i("watchsdk",new StringBuilder("baseAction isComplete dataList :")
                     .append(dataList.size())
                     .toString());
             return;
         }
        dataList.add(data);
         notifyThread();

    }


    @Override
    public boolean isSynchronous(){
        return false;
    }

    public abstract void prepareRequest();

    @Override
    public int getCount(){
        return count;
    }

    public final void doneLoop() {
        Log.i("watchsdk",new StringBuilder("dev doneLoop isCallbackResult:")
        .append(isComplete)
        .toString());
        if (isComplete) return;
        // The subclass prepares the next request before the timeout is rearmed. Cancelling first
        // keeps at most one pending post, so each call restarts the full 5000 ms wait.
        prepareRequest();
        cancelTimeout();
        if (timeoutTask == null) {
            timeoutTask = new TimeoutTask(this);
        }
        ThreadUtils.getMainHandler().postDelayed(timeoutTask,5000);

    }


    public final void notifyThread(){
        Log.i("watchsdk","notifyThread isLoop :false");
        synchronized (lock){
            lock.notifyAll();
        }
    }

    public final void waitData(){
        synchronized (lock){
            try {
                Log.i("watchsdk","wait");
                // Waits only when the queue is empty, so a packet added before this point is not
                // missed; an interrupt is printed and the method returns.
                if (dataList.size() == 0) {
                    lock.wait();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void run() {
        Log.i("watchsdk","BaseAction isLoop:false,dataList.size: " + dataList.size());
        // Blocks once for the first packet; every packet already queued when it wakes is then
        // processed without waiting again.
        if (dataList.size() == 0){
            waitData();
        }
        while (dataList.size() > 0) {
            Log.i("watchsdk",new StringBuilder("onParserResultData :")
            .append(dataList.size())
            .toString());
            try {
                // Takes the oldest packet first, so packets are parsed in arrival order; null
                // entries are dropped, and a parse exception is logged while the loop moves on to
                // the next packet.
                byte[] resultData =  dataList.get(0);
                dataList.remove(0);
                if (resultData != null) {
                    parseData(resultData);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("watchsdk","onParserResultData exception :" + e.getLocalizedMessage());
            }
        }
        Log.e("watchsdk","do end doneLoop");

        // Runs after the queue is empty, to send the next request and start its timeout unless a
        // result has already completed the action.
        doneLoop();
        Log.i("watchsdk","run end");
    }


    /**
     * 成功回调
     */
    public synchronized void succeed(final T result) {
        // Only the first result wins: a second succeed, or a succeed after callbackResultFail,
        // returns at once.
        if (isComplete) return;
        isComplete = true;
        cancelTimeout();
        EzonLogger.logInfo("callbackResultSuccess..............");
        notifyResult(true);
        // Read into a local so the null check and the call use the same reference.
        DeviceParser listener = this.listener;
        if (listener != null) {
            ((DeviceConnection) listener).onProgressStart();
        }
        // Code 0 marks success; the callback runs on the main thread and is skipped when none was
        // set.
        ThreadUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                ResultCallback<T> callback = BaseAction.this.callback;
                if (callback != null) {
                    callback.onResult(0, result);
                }
            }
        });
    }

    @Override
    public synchronized void callbackResultFail() {
        if (isComplete) return;
        isComplete = true;
        cancelTimeout();
        EzonLogger.logError("callbackResultFail..............");
        notifyResult(false);
        doneLoop();
        // Wakes the run thread if it is still blocked in waitData, so it can finish its loop.
        notifyThread();
        ThreadUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                ResultCallback<T> callback = BaseAction.this.callback;
                if (callback != null) {
                    // Failure is reported as code -1 with a null result.
                    callback.onResult(-1, null);
                }
            }
        });
    }

    @Override
    public void callbackProgressStart() {
        EzonLogger.logInfo("callbackProgressStart..............readyWrite");
        ThreadUtils.getMainHandler().post(new ProgressStartTask(this));
    }

    @Override
    public byte[] prepareData() {
        EzonLogger.logInfo("prepare data..............");
        // A fixed 20-byte buffer that fillData fills in place; if fillData throws, the exception
        // is printed and the buffer is returned as far as it got, zeros in the rest.
        byte[] dataValue = new byte[20];
        for (int i = 0; i < 20; ++i) {
            dataValue[i] = 0;
        }
        try {
            fillData(dataValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataValue;
    }

    @Override
    public void setListener(DeviceParser listener){
        this.listener = listener;
    }

    public ResultCallback<T> callback;
    @Override
    public void setCallback(ResultCallback<T> callback) {
        this.callback = callback;
    }

     public void notifyResult(boolean isSuccess) {
         // Posts a main-thread task that only checks this action is non-null.
         ThreadUtils.getMainHandler().post(new Runnable() {
             @Override
             public void run() {
                 Objects.requireNonNull(BaseAction.this);
             }
         });
     }
}
