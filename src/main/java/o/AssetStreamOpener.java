/*
 * Opens an asset as a stream by passing the context's AssetManager and the path to a static method
 * of a class looked up at runtime and called through reflection. Failures are unwrapped to their
 * cause and rethrown unchecked. Two static counters are stepped on each call without changing the
 * stream that is returned.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.InputStream;
import common.ClassResolver;
import kotlin.jvm.internal.Intrinsics;

public class AssetStreamOpener {
    private static int sequenceA;
    private static int sequenceB = 1;
    private final Context context;

    public AssetStreamOpener(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    public final InputStream openAsset(String path) {
        try {
            int next = sequenceA + 53;
            // sequenceB becomes (sequenceA + 53) mod 128; for example, with sequenceA at 0 it
            // becomes 53.
            sequenceB = next % 128;
            int parity = next % 2;
            InputStream result;
            try {
                Intrinsics.checkNotNullParameter(path, "path");
                AssetManager assets = this.context.getAssets();
                try {
                    Object[] args = new Object[2];
                    args[1] = path;
                    args[0] = assets;
                    // PointF.length(0, 0) is 0, so the sign expression below yields 0 and the
                    // resolver's first argument is 14.
                    float length = PointF.length(0.0F, 0.0F);
                    // the class that opens the asset is resolved at runtime and its method invoked reflectively
                    result = (InputStream) ((Class) ClassResolver.resolve((length > 0.0F ? 1 : length == 0.0F ? 0 : -1)
                            + 14, ViewConfiguration.getFadingEdgeLength() >> 16, (char) View.getDefaultSize(0, 0)))
                            .getMethod("ResultReceiver", AssetManager.class, String.class).invoke(null, args);
                } catch (Throwable expectedResult) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown and callers see the
                    // original exception. A throwable with no cause is rethrown as it is.
                    Throwable cause = expectedResult.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw expectedResult;
                }
                Intrinsics.checkNotNullExpressionValue(result, "");
            } catch (Exception e) {
                throw e;
            }
            int nextB = sequenceB + 17;
            sequenceA = nextB % 128;
            int parityB = nextB % 2;
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without declaring it, because the cast to T is
     * erased at run time. The return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
