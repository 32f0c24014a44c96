/*
 * Declares adding and removing MenuProvider objects on a host.
 */
package o;

import androidx.core.view.MenuProvider;

public interface MenuHost {
    void addMenuProvider(MenuProvider provider);

    void removeMenuProvider(MenuProvider provider);
}
