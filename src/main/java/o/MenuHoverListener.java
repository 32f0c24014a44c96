/*
 * Callback with two methods, each given a MenuBuilder source and the MenuItem concerned.
 */
package o;

import android.view.MenuItem;

public interface MenuHoverListener {
    void IconCompatParcelizer(androidx.appcompat.view.menu.MenuBuilder source, MenuItem menuItem);

    void read(androidx.appcompat.view.menu.MenuBuilder source, MenuItem menuItem);
}
