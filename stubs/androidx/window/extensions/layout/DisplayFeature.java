package androidx.window.extensions.layout;

import android.graphics.Rect;

/**
 * Stand-in for a display feature of the device window extensions (vendor library, served by no
 * registry).
 */
public interface DisplayFeature {
    Rect getBounds();
}
