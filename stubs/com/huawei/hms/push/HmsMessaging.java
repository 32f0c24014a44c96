package com.huawei.hms.push;

import android.content.Context;

/**
 * Stand-in for the HMS push client (not served here): keeps the auto-init switch.
 */
public final class HmsMessaging {
    private static HmsMessaging instance;
    private boolean autoInitEnabled;

    private HmsMessaging() {
    }

    public static synchronized HmsMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new HmsMessaging();
        }
        return instance;
    }

    public void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }
}
