/*
 * Callbacks a menu owner invokes to create, prepare and close a menu and to report item selection.
 */
package app;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface MenuListener
{
    void onMenuClosed(Menu menu);

    boolean onMenuItemSelected(MenuItem item);

    void onPrepareMenu(Menu menu);

    void onCreateMenu(Menu menu, MenuInflater inflater);
}
