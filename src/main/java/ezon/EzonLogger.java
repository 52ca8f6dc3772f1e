/*
 * Writes info and error messages to the Android log under one fixed tag, and only while the static
 * debugEnabled flag is true.
 */
package ezon;

import android.util.Log;

/**
 * 日志记录工具类
 */
public class EzonLogger {
    public static boolean debugEnabled = true;
    private static final String TAG = "ezon";

    public static void logInfo(String message) {
        if (debugEnabled) {
            android.util.Log.i(TAG, message);
        }
    }

    public static void logError(String errorMessage) {
        if (debugEnabled) {
            Log.e(TAG, errorMessage);
        }
    }
}
