/*
 * Loads a named asset from the app's AssetManager and returns its whole content as a UTF-8 string.
 * It returns "" when the name is empty, when the path names a directory on the file system, or
 * when reading fails with an IOException. The asset stream is opened by reflection on a class
 * obtained from ClassResolver, and failures there are unwrapped and rethrown unchecked through
 * rethrow. Both streams are closed in the finally block on every exit path, and seedA and seedB
 * are counters rewritten on each call.
 */
package com.huawei.hms.framework.network.grs.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.huawei.hms.framework.common.IoUtils;
import com.huawei.hms.framework.common.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import common.ClassResolver;


/**
 * Read local configuration
 *
 */
public class c {
    private static final String a = "";
    private static int seedA = 1;
    private static int seedB;

    /**
     * Null and empty names both return "" before any IO is attempted.
     */
    public static String a(String filename, Context context) {
        seedB = (seedA + 99) % 128;
        if ((seedA + 99) % 128 % 2 != 0) {
            boolean empty = TextUtils.isEmpty(filename);
            int[] arrayNull = null;
            int len = arrayNull.length;
            if (empty) {
                return "";
            }
        } else {
            if (TextUtils.isEmpty(filename)) {
                return "";
            }
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        InputStream inputStream = null;
        try {
            File localCfgFile = new File(filename);
            // If filename names an existing directory on the device file system, nothing is opened
            // and the method falls through to return "".
            boolean isDirectory = localCfgFile.isDirectory();
            if (!isDirectory) {
                AssetManager assets = context.getAssets();
                try {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    Class<?> cls = (Class<?>) ClassResolver.resolve(14 + (ViewConfiguration.getEdgeSlop() >> 16),
                            -1 - (ExpandableListView.getPackedPositionChild(0L)),
                            (char) ((threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)) - 1));

                    // the asset stream is opened through a reflectively resolved helper
                    inputStream = (InputStream) cls.getMethod("ResultReceiver", AssetManager.class, String.class)
                            .invoke(null, assets, filename);
                } catch (Throwable throwable) {
                    // Reflective invocation wraps the target's exception, so its cause is rethrown
                    // when present; an IOException from opening the asset then reaches the outer
                    // catch and is logged.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(throwable);
                }
                // Reads 8192-byte chunks until read returns -1, holding the whole asset in memory
                // before decoding.
                byte[] bArr = new byte[8192];
                while (true) {
                    int count = inputStream.read(bArr);
                    if (count == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(bArr, 0, count);
                }
                byteArrayOutputStream.flush();
                // Decoding once over the full byte array keeps multi-byte UTF-8 sequences intact
                // even when a chunk boundary split them.
                String str = new String(byteArrayOutputStream.toByteArray(), "UTF-8");
                return str;
            }
        } catch (IOException e) {
            // After logging, control continues below and the method returns "".
            Logger.w(a, "local config file is not exist.filename is {%s}", filename);
        } finally {
            // Runs on every exit, including the return of the file content; inputStream is still
            // null if opening the asset failed.
            IoUtils.closeSecure(byteArrayOutputStream);
            IoUtils.closeSecure(inputStream);
        }

        seedA = (seedB + 85) % 128;
        if ((seedB + 85) % 128 % 2 == 0) {
            int i = 91 / 0;
            return "";
        }
        return "";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
