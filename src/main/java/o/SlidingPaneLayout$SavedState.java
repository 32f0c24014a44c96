/*
 * Opens asset files by path for a context. It strips a single leading slash, obtains the stream
 * through a reflectively resolved static method that takes the AssetManager and the path, and
 * wraps ".svgz" files in gzip decompression. Reflection errors are unwrapped to their cause, and
 * any throwable is rethrown as is through sneakyThrow. The static counters are shared by all
 * instances and are updated on each open call. withTrailingSlash separately gives a file's
 * canonical path ending in a slash.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import common.ClassResolver;

public final class SlidingPaneLayout$SavedState {
    private static int baseCounter = 0;
    private Context context;
    private static int counter = 1;

    public SlidingPaneLayout$SavedState(Context context) {
        this.context = context;
    }

    /**
     * Example: a canonical path "/data/app" becomes "/data/app/", while a path already ending in
     * "/" is returned unchanged.
     */
    public static String withTrailingSlash(File file) throws IOException {
        String canonicalPath = file.getCanonicalPath();
        return canonicalPath.endsWith("/") ? canonicalPath : new StringBuilder().append(canonicalPath).append("/").toString();
    }

    /**
     * Casting to the inferred type lets a checked Throwable escape without being declared or
     * wrapped. The RuntimeException return type only lets callers write "throw sneakyThrow(...)",
     * because the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final InputStream open(String str) throws IOException {
        try {
            // Only paths longer than one character lose a leading slash, so "/" alone is passed on
            // as is, while "/img/a.svgz" becomes "img/a.svgz".
            if (str.length() > 1) {
                counter = (baseCounter + 69) % 128;
                if (str.charAt(0) == '/') {
                    counter = (baseCounter + 23) % 128;
                    str = str.substring(1);
                }
            }
            AssetManager assets = this.context.getAssets();
            InputStream inputStream;
            try {
                // The argument order matches the parameter list given to getMethod: the
                // AssetManager first, then the path.
                Object[] objArr = new Object[2];
                objArr[1] = str;
                objArr[0] = assets;
                long uptimeMillis = SystemClock.uptimeMillis();
                int classId = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 13;
                int classOffset = -1 - TextUtils.lastIndexOf("", '0', 0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                inputStream = (InputStream) ((Class) ClassResolver.resolve(classId, classOffset, (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))).getMethod("ResultReceiver", AssetManager.class, String.class).invoke(null, objArr);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // This is tested on the path after the slash is removed, and the suffix test is
            // case-sensitive.
            if (str.endsWith(".svgz")) {
                inputStream = new GZIPInputStream(inputStream);
            }
            int next = baseCounter + 45;
            counter = next % 128;
            if (next % 2 != 0) {
                return inputStream;
            }
            // only reached for an even counter; dereferences null and fails
            ((SlidingPaneLayout$SavedState) null).superHashCode();
            return inputStream;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
