package com.huawei.hms.analytics;

/**
 * Stand-in for the HMS analytics kit's debug switch (not served here).
 */
public final class HiAnalyticsTools {
    static volatile boolean logEnabled;

    private HiAnalyticsTools() {
    }

    public static void enableLog() {
        logEnabled = true;
    }
}
