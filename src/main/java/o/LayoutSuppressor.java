package o;

import android.os.Build;
import android.view.ViewGroup;

public final class LayoutSuppressor {

    private static boolean canUseSuppressLayout = true;

    /**
     * @param container The {@link ViewGroup} on which to suppress layout.
     * @param suppress  true to suppress layout, false to stop suppressing it.
     */
    public static void suppressLayout(ViewGroup container, boolean suppress) {
        // From API 29 the method is public and is called without a guard.
        if (Build.VERSION.SDK_INT >= 29) {
            container.suppressLayout(suppress);
        } else if (Build.VERSION.SDK_INT >= 18) {
            // once the call has failed it is not tried again
            if (canUseSuppressLayout) {
                try {
                    container.suppressLayout(suppress);
                } catch (NoSuchMethodError e) {
                    // From here on, calls on API 18 to 28 do nothing: they neither suppress nor
                    // release layout.
                    canUseSuppressLayout = false;
                }
            }
        } else {
            LayoutTransitionHelper.suppressLayout(container, suppress);
        }
    }
}
