/*
 * Adds one enabled overlay to the target, with a provider that wraps the given context and a size
 * of 64.0. A null context or target makes the call do nothing.
 */
package o;

import android.content.Context;

public final class MapOverlayHelper {
    public static void setupOverlay(Context context, OverlayTarget target) {
        if (!(context == null || target == null)) {
            OverlayOptions options = new OverlayOptions();
            options.enabled = true;
            options.provider = new ContextOverlayProvider(context);
            options.size = 64.0;
            target.addOverlay(options);
        }
    }
}
