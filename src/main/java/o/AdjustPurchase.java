/*
 * Reports at runtime whether the Compose Modifier class can be loaded: true if it resolves, false
 * on any Throwable.
 */
package o;

import androidx.compose.ui.Modifier;

public final class AdjustPurchase {
    public static final AdjustPurchase INSTANCE = new AdjustPurchase();

    private AdjustPurchase() {
    }

    public static boolean isAvailable() {
        try {
            // Reading the companion forces the class to load, so a missing class throws here.
            Modifier.Companion companion = Modifier.Companion;
            return true;
        } catch (Throwable unused) {
            return false;
        }
    }
}
