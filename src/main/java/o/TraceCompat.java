/*
 * Wraps android.os.Trace. beginSection and endSection reach Trace only on API 18 and above and do
 * nothing on older devices. On API 18 to 28, a static initializer also looks up the app trace tag
 * and the async-trace and counter methods by reflection. Any lookup failure is swallowed, leaving
 * that field and the ones after it null or zero. Trace requires sections to be ended on the thread
 * that began them, in nested order.
 */
package o;

import android.os.Build;
import android.os.Trace;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

@Deprecated
public final class TraceCompat {

    public static void beginSection(String sectionName) {
        if (Build.VERSION.SDK_INT >= 18) {
            Api18Impl.beginSection(sectionName);
        }
    }

    public static void endSection() {
        if (Build.VERSION.SDK_INT >= 18) {
            Api18Impl.endSection();
        }
    }

    private static Method isTagEnabledMethod;
    private static Method asyncTraceBeginMethod;
    private static Method asyncTraceEndMethod;
    private static Method traceCounterMethod;
    private static long traceTagApp;

    // Hidden Trace members, looked up reflectively on API 18 to 28
    static {
        if (Build.VERSION.SDK_INT >= 18 && Build.VERSION.SDK_INT < 29) {
            try {
                Field traceTagAppField = Trace.class.getField("TRACE_TAG_APP");
                traceTagApp = traceTagAppField.getLong(null);

                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", Long.TYPE);
                asyncTraceBeginMethod = Trace.class.getMethod(
                        "asyncTraceBegin", Long.TYPE, String.class, Integer.TYPE);
                asyncTraceEndMethod = Trace.class.getMethod(
                        "asyncTraceEnd", Long.TYPE, String.class, Integer.TYPE);
                traceCounterMethod = Trace.class.getMethod(
                        "traceCounter", Long.TYPE, String.class, Integer.TYPE);
            } catch (Exception exception) {
            }
        }
    }

    /**
     * Reached only after the SDK checks above, so Trace methods are never called below API 18.
     */
    static class Api18Impl {
        static void beginSection(String sectionName) {
            Trace.beginSection(sectionName);
        }

        static void endSection() {
            Trace.endSection();
        }
    }
}
