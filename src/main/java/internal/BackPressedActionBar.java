/*
 * An ActionBar that forwards title, display options and overflow-menu calls to a ToolbarWrapper.
 * The first key shortcut installs the two inner menu callbacks on the wrapper, and then the
 * shortcut runs against the wrapper's menu. The inner MenuPresenter and MenuCallback report
 * submenu opening, mode changes and menu closing to the window callback with feature id 108. The
 * hide runnable is posted to, and removed from, the wrapper's view group.
 */
package internal;

import android.content.Context;
import android.content.res.Configuration;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.app.ActionBar;

import java.util.ArrayList;

public final class BackPressedActionBar extends ActionBar
{
    private Runnable hideRunnable;
    /**
     * Window callback that receives menu open and close reports; every use checks it for null
     * first.
     */
    Window.Callback callback;
    private ArrayList<IconCompatParcelizer> listeners = new ArrayList<IconCompatParcelizer>();
    /**
     * Set once the menu callbacks are installed on the wrapper, so write(int, KeyEvent) installs
     * them only on its first call.
     */
    private boolean menuCreated;
    /**
     * Last state passed to ResultReceiver(boolean); a repeated call with the same value is
     * ignored.
     */
    private boolean menuOpen;
    ToolbarWrapper wrapper;
    
    @Override
    public final Context IconCompatParcelizer() {
        return this.wrapper.getContext();
    }
    
    @Override
    public final void RemoteActionCompatParcelizer(final Configuration configuration) {
        super.RemoteActionCompatParcelizer(configuration);
    }
    
    @Override
    public final void read(final CharSequence title) {
        this.wrapper.setTitle(title);
    }
    
    @Override
    public final int read() {
        return this.wrapper.getDisplayOptions();
    }
    
    @Override
    public final boolean _access$001() {
        return this.wrapper.showOverflowMenu();
    }
    
    @Override
    public final void RemoteActionCompatParcelizer(final boolean b) {
    }
    
    @Override
    public final void createFullyDrawnExecutor() {
        this.wrapper.getViewGroup().removeCallbacks(this.hideRunnable);
    }
    
    @Override
    public final boolean RemoteActionCompatParcelizer() {
        // Removing before posting leaves at most one queued run of hideRunnable; the method always
        // reports true.
        this.wrapper.getViewGroup().removeCallbacks(this.hideRunnable);
        ViewCompatUtils.postOnAnimation(this.wrapper.getViewGroup(), this.hideRunnable);
        return true;
    }
    
    @Override
    public final boolean write() {
        return this.wrapper.hideOverflowMenu();
    }
    
    @Override
    public final void write(final boolean b) {
    }
    
    @Override
    public final boolean ResultReceiver() {
        // An expanded action view is collapsed and the event reported as handled; returning false
        // leaves the event to the caller.
        if (this.wrapper.hasExpandedActionView()) {
            this.wrapper.collapseActionView();
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean RemoteActionCompatParcelizer(final KeyEvent keyEvent) {
        // Action 1 is ACTION_UP, so the overflow menu opens on key release, and every event is
        // reported as consumed.
        if (keyEvent.getAction() == 1) {
            this.wrapper.showOverflowMenu();
        }
        return true;
    }
    
    @Override
    public final boolean write(final int keyCode, final KeyEvent keyEvent) {
        if (!this.menuCreated) {
            this.wrapper.setMenuCallbacks(new MenuPresenter(), new MenuCallback());
            this.menuCreated = true;
        }
        final Menu menu = this.wrapper.getMenu();
        if (menu != null) {
            int deviceId;
            if (keyEvent != null) {
                deviceId = keyEvent.getDeviceId();
            }
            else {
                // Without an event, device id -1 loads the virtual keyboard's character map.
                deviceId = -1;
            }
            final KeyCharacterMap load = KeyCharacterMap.load(deviceId);
            final boolean b = true;
            // qwerty mode unless the keyboard is numeric
            int qwertyMode;
            if (load.getKeyboardType() != 1) {
                qwertyMode = 1;
            }
            else {
                qwertyMode = 0;
            }
            menu.setQwertyMode(qwertyMode != 0 && b);
            // Returns whether the menu found and ran an item for this shortcut; with no menu the
            // result is false.
            return menu.performShortcut(keyCode, keyEvent, 0);
        }
        return false;
    }
    
    @Override
    public final void ResultReceiver(final boolean menuOpen) {
        // Returns early on an unchanged state, so the stored flag is written only when the state
        // flips.
        if (menuOpen == this.menuOpen) {
            return;
        }
        this.menuOpen = menuOpen;
        for (int size = this.listeners.size(), i = 0; i < size; ++i) {
            this.listeners.get(i);
        }
    }
    
    /**
     * Relays submenu opening and menu closing from the wrapper's menu to the window callback.
     */
    final class MenuPresenter implements MenuPresenterSupport.Callback
    {
        private boolean closing;
        
        @Override
        public final boolean onOpenSubMenu(final OptionsMenu menu) {
            if (BackPressedActionBar.this.callback != null) {
                BackPressedActionBar.this.callback.onMenuOpened(108, menu);
                return true;
            }
            // Without a window callback the submenu open is not reported, and false tells the
            // caller it was not handled.
            return false;
        }
        
        @Override
        public final void onCloseMenu(final OptionsMenu menu, final boolean allClosing) {
            if (this.closing) {
                return;
            }
            // The closing flag makes a nested call that arrives while popups are being dismissed
            // or the panel close is being reported return at once. It is reset afterwards so the
            // next close runs normally.
            this.closing = true;
            BackPressedActionBar.this.wrapper.dismissPopupMenus();
            if (BackPressedActionBar.this.callback != null) {
                BackPressedActionBar.this.callback.onPanelClosed(108, menu);
            }
            this.closing = false;
        }
    }
    
    final class MenuCallback implements OptionsMenu.Callback
    {
        @Override
        public final boolean onMenuItemSelected(final OptionsMenu menu, final MenuItem menuItem) {
            // Item selection is never handled here.
            return false;
        }
        
        @Override
        public final void onMenuModeChange(final OptionsMenu menu) {
            if (BackPressedActionBar.this.callback != null) {
                // While the overflow menu is showing, a mode change is reported as a panel close.
                // Otherwise the menu is reported open only if onPreparePanel with feature 0
                // accepts it.
                if (BackPressedActionBar.this.wrapper.isOverflowMenuShowing()) {
                    BackPressedActionBar.this.callback.onPanelClosed(108, menu);
                }
                else if (BackPressedActionBar.this.callback.onPreparePanel(0, null, menu)) {
                    BackPressedActionBar.this.callback.onMenuOpened(108, menu);
                }
            }
        }
    }
}
