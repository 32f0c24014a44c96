/*
 * Reports whether app tracing is on, using Trace.isEnabled directly and falling back to the
 * reflected Trace.isTagEnabled when that call is missing; the reflected members are cached
 * statically.
 */
package o;

import android.os.Build;
import android.os.Trace;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MultiDexApplication {
    private static Method isTagEnabledMethod;
    private static long traceTagApp;

    public static boolean isTraceEnabled() {
        try {
            // After the reflected method is cached, every call takes the reflective path.
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError ignored) {}
        return isTagEnabledReflective();
    }

    // Trace.isTagEnabled and TRACE_TAG_APP are hidden, so they are reached through reflection
    private static boolean isTagEnabledReflective() {
        // Below API 18 there is no Trace class, so tracing counts as off.
        if (Build.VERSION.SDK_INT < 18) {
            return false;
        }
        try {
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", new Class[]{Long.TYPE});
            }
            return ((Boolean) isTagEnabledMethod.invoke(null, new Object[]{Long.valueOf(traceTagApp)})).booleanValue();
        } catch (Exception e) {
            // Errors thrown inside isTagEnabled are rethrown, unwrapped when unchecked; lookup or
            // access failures just report tracing as off.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw ((RuntimeException) cause);
                }
                throw new RuntimeException(cause);
            }
            return false;
        }
    }
}
