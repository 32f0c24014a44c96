package com.huawei.hms.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the HMS analytics kit (not served here). An analytics service is not rebuilt: the
 * instance keeps the user profile it is given and sends nothing.
 */
public final class HiAnalytics {
    private static HiAnalytics instance;

    public final Map<String, String> userProfile = new HashMap<>();

    private HiAnalytics() {
    }

    public static synchronized HiAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new HiAnalytics();
        }
        return instance;
    }

    public void setUserProfile(String name, String value) {
        userProfile.put(name, value);
    }
}
