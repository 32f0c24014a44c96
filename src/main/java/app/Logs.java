package app;

import android.util.Log;

/**
 * Logs a failure under a tag (SafeExecutor: a task that threw).
 */
final class Logs {
    private Logs() {
    }

    static void error(String tag) {
        Log.e(tag, "failed");
    }
}
