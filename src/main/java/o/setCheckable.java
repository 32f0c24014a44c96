package o;

import android.view.MenuItem;

/**
 * Two callbacks, each receiving the source and the affected menu item.
 */
public interface setCheckable {
    void IconCompatParcelizer(removeOnMultiWindowModeChangedListener source, MenuItem menuItem);

    void read(removeOnMultiWindowModeChangedListener source, MenuItem menuItem);
}
