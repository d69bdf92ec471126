/*
 * Writes log lines under one tag, each prefixed with the file and line of the code that called the
 * logger.
 */
package com.vallatia.common.utils;

import android.util.Log;

/** Log lines tagged with the calling class and line. */
public class KLog {
    private static final String TAG = "KLog";

    public static void d(String msg) {
        Log.d(TAG, where() + msg);
    }

    public static void i(String msg) {
        Log.i(TAG, where() + msg);
    }

    public static void w(String msg) {
        Log.w(TAG, where() + msg);
    }

    public static void e() {
        Log.e(TAG, where());
    }

    public static void e(Object msg) {
        Log.e(TAG, where() + msg);
    }

    private static String where() {
        // Frame 0 is where(), frame 1 the logging method, frame 2 its caller.
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        return "(" + caller.getFileName() + ":" + caller.getLineNumber() + ") ";
    }
}
