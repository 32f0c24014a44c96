package common;

import android.util.Log;

/**
 * Logs a message under a tag (CellInfoData: a cell type it does not read).
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
