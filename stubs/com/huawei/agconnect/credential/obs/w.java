package com.huawei.agconnect.credential.obs;

import android.content.Context;

/**
 * Stand-in for AppGallery Connect's context holder (not served here): it answers the running
 * application's context.
 */
public final class w {
    private static final w INSTANCE = new w();

    public static w a() {
        return INSTANCE;
    }

    public Context b() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
