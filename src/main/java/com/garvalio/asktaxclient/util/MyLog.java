/*
 * Wraps android.util.Log so that every call is skipped when isDebug is false. One-argument methods
 * log under the fixed tag "TAG", and two-argument ones under the caller's tag. The private
 * constructor throws, so the class is used only through its static methods.
 */
package com.garvalio.asktaxclient.util;

import android.util.Log;

public class MyLog {
    private static final String TAG = "TAG";

    /**
     * Public and mutable: setting it to false at runtime silences every later call from all
     * callers.
     */
    public static boolean isDebug = true;// 是否打印日志

    private MyLog() {
        /* cannot be instantiated **/
        throw new UnsupportedOperationException("cannot be instantiated");
    }


    public static void i(String msg) {
        if (isDebug)
            Log.i(TAG, msg);
    }

    public static void d(String msg) {
        if (isDebug)
            Log.d(TAG, msg);
    }

    public static void e(String msg) {
        if (isDebug)
            Log.e(TAG, msg);
    }

    public static void v(String msg) {
        if (isDebug)
            Log.v(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (isDebug)
            Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug)
            Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (isDebug)
            Log.e(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (isDebug)
            Log.v(tag, msg);
    }
}
