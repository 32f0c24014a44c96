/*
 * Window.Callback that ignores every event. Dispatch and menu methods report that nothing was
 * handled, the view and action-mode factories return null, and the notifications do nothing, so it
 * can be installed wherever a callback is required but no reaction is wanted.
 */
package o;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

public final class NoOpWindowCallback implements Window.Callback {

    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent event) {
        // False reports the event as not consumed, and every dispatch method in this class answers
        // the same way.
        return false;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return false;
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return false;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return false;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public final boolean dispatchTrackballEvent(MotionEvent event) {
        return false;
    }

    @Override
    public final void onActionModeFinished(ActionMode mode) {}

    @Override
    public final void onActionModeStarted(ActionMode mode) {}

    @Override
    public final void onAttachedToWindow() {}

    @Override
    public final void onContentChanged() {}

    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        // Returning false keeps the panel from being displayed, and onPreparePanel below has the
        // same effect.
        return false;
    }

    @Override
    public final View onCreatePanelView(int featureId) {
        // Null asks the window to use its default panel content.
        return null;
    }

    @Override
    public final void onDetachedFromWindow() {}

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        // False tells the window that the selection was not handled here.
        return false;
    }

    @Override
    public final boolean onMenuOpened(int featureId, Menu menu) {
        // False prevents the menu from opening.
        return false;
    }

    @Override
    public final void onPanelClosed(int featureId, Menu menu) {}

    @Override
    public final boolean onPreparePanel(int featureId, View v, Menu menu) {
        return false;
    }

    @Override
    public final boolean onSearchRequested() {
        // False means no search was started.
        return false;
    }

    @Override
    public final boolean onSearchRequested(SearchEvent event) {
        return false;
    }

    @Override
    public final void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {}

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {}

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        // Null lets the system present a standard action mode itself, and the typed overload below
        // does the same.
        return null;
    }

    @Override
    public final ActionMode onWindowStartingActionMode(
            ActionMode.Callback callback, int type) {
        return null;
    }
}
