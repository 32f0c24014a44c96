/*
 * Immutable holder of an enabled flag and an optional Configuration, where the one-argument
 * constructor leaves the configuration null.
 */
package o;

import android.content.res.Configuration;

public final class ListPopupWindow {
    public final boolean enabled;
    private final Configuration configuration;

    public ListPopupWindow(boolean enabled, Configuration configuration) {
        this.enabled = enabled;
        this.configuration = configuration;
    }

    public ListPopupWindow(boolean enabled) {
        this.enabled = enabled;
        this.configuration = null;
    }
}
