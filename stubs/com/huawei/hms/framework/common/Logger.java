package com.huawei.hms.framework.common;

import android.util.Log;

/**
 * Stand-in for the HMS framework logger (not served here): hands on to android.util.Log.
 */
public final class Logger {
    private Logger() {
    }

    public static void w(String tag, Object message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void w(String tag, String format, Object... args) {
        Log.w(tag, String.format(format, args));
    }
}
