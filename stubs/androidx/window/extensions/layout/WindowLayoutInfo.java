package androidx.window.extensions.layout;

import java.util.List;

/**
 * Stand-in for the device window extensions' layout report (vendor library, served by no
 * registry): the display features of a window.
 */
public class WindowLayoutInfo {
    private final List<DisplayFeature> displayFeatures;

    public WindowLayoutInfo(List<DisplayFeature> displayFeatures) {
        this.displayFeatures = displayFeatures;
    }

    public List<DisplayFeature> getDisplayFeatures() {
        return displayFeatures;
    }
}
