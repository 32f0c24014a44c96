/*
 * Thin wrappers over android.os.Trace; each beginTrace must be paired with endTrace on the same
 * thread.
 */
package common;

import android.os.Trace;

public final class SystemTrace {
    public static void beginTrace(String str) {
        Trace.beginSection(str);
    }

    public static void endTrace() {
        Trace.endSection();
    }
}
