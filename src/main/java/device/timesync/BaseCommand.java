package device.timesync;

import watch.ResultCallback;

/**
 * One command for the watch, run by DeviceConnection. The queue calls the first set of names; the
 * legacy commands (app.action.BaseAction) implement the same steps under the second set, and each
 * name falls back to its twin, so every command answers both.
 */
public interface BaseCommand<T> extends Runnable {

    void setCallback(ResultCallback<T> callback);

    /** The reply did not complete in time: finish with what has arrived, or send again. */
    void onSecondTimeout();

    default void attach(DeviceConnection connection) {
        setParser(connection);
    }

    default void setParser(DeviceParser parser) {
        setListener(parser);
    }

    /** Starts the worker that waits for the reply packets. */
    default void execute() {
        executeAction();
    }

    /** The bytes to write on the main channel. */
    default byte[] buildPackage() {
        return prepareData();
    }

    /** How often the queue writes the frame again when no reply comes. */
    default int getMaxRetry() {
        return getCount();
    }

    default boolean isSupported() {
        return true;
    }

    /** Whether a notify packet belongs to this command's reply. */
    default boolean isResultValid(byte[] data) {
        return checkHeader(data);
    }

    default void addResultData(byte[] data) {
        addData(data);
    }

    /** Ends the command with code -1. */
    default void callbackFail() {
        callbackResultFail();
    }

    default void notifyDone() {
    }

    default void setListener(DeviceParser parser) {
        setParser(parser);
    }

    default void executeAction() {
        execute();
    }

    default byte[] prepareData() {
        return buildPackage();
    }

    default int getCount() {
        return getMaxRetry();
    }

    default boolean checkHeader(byte[] header) {
        return true;
    }

    default void addData(byte[] data) {
        addResultData(data);
    }

    default void callbackResultFail() {
        callbackFail();
    }

    default void callbackProgressStart() {
    }

    default boolean isSynchronous() {
        return false;
    }
}
