package com.huawei.hms.framework.common;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stand-in for the HMS framework stream helper (not served here).
 */
public final class IoUtils {
    private IoUtils() {
    }

    public static void closeSecure(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Logger.w("IoUtils", "closeSecure IOException");
            }
        }
    }
}
