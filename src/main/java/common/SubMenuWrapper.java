/*
 * A SubMenu built on MenuWrapper. It forwards mode, callback, action-view and divider calls to the
 * menu it belongs to, and icon changes to the menu item that opens it. Header setters run through
 * the superclass's own internal methods. Item selection tries this submenu's own handling before
 * the parent's.
 */
package common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public class SubMenuWrapper extends MenuWrapper implements SubMenu {
    /**
     * The menu this submenu hangs from; most state queries read through to it instead of keeping a
     * copy.
     */
    public MenuWrapper wrappedMenu;
    private MenuItemWrapper wrappedItem;

    public SubMenuWrapper(Context context, MenuWrapper menu, MenuItemWrapper item) {
        super(context);
        wrappedMenu = menu;
        wrappedItem = item;
    }

    @Override
    public void setQwertyMode(boolean isQwerty) {
        wrappedMenu.setQwertyMode(isQwerty);
    }

    @Override
    public final boolean isShortcutMode() {

        return wrappedMenu.isShortcutMode();

    }

    @Override
    public final boolean isQwertyMode() {

        return wrappedMenu.isQwertyMode();

    }

    @Override
    public MenuItem getItem() {

        return wrappedItem;

    }

    @Override
    public final void setCallback(MenuWrapper.Callback callback) {

        // The callback is installed on the parent menu, not on this submenu.
        wrappedMenu.setCallback(callback);

    }

    @Override
    public final MenuWrapper getParentMenu() {

        return wrappedMenu.getParentMenu();

    }

    @Override
    final boolean dispatchItemSelected(MenuWrapper menu, MenuItem item) {
        // Short-circuit order: the parent's handler runs only when this menu's own dispatch
        // returns false.
        return super.dispatchItemSelected(menu, item)
                || wrappedMenu.dispatchItemSelected(menu, item);
    }

    @Override
    public SubMenu setIcon(Drawable icon) {
        // The icon goes on the opening item, and this submenu is returned so calls can be chained.
        wrappedItem.setIcon(icon);
        return this;
    }

    @Override
    public SubMenu setIcon(int iconRes) {
        wrappedItem.setIcon(iconRes);
        return SubMenuWrapper.this;
    }

    @Override
    public SubMenu setHeaderIcon(Drawable icon) {
        // The cast throws unless the superclass returns a SubMenu, which the interface's chaining
        // requires.
        return (SubMenu) super.setHeaderIconInternal(icon);
    }

    @Override
    public SubMenu setHeaderIcon(int iconRes) {
        return (SubMenu) super.setHeaderIconRes(iconRes);
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence title) {
        return (SubMenu) super.setHeaderTitleInternal(title);
    }

    @Override
    public SubMenu setHeaderTitle(int titleRes) {
        return (SubMenu) super.setHeaderTitleRes(titleRes);
    }

    @Override
    public SubMenu setHeaderView(View view) {
        return (SubMenu) super.setHeaderViewInternal(view);
    }

    @Override
    public final boolean collapseItemActionView(MenuItemWrapper item) {
        return wrappedMenu.collapseItemActionView(item);
    }

    @Override
    public final boolean expandItemActionView(MenuItemWrapper item) {
        return wrappedMenu.expandItemActionView(item);
    }

    // Key is the parent key suffixed with the item id; no key without an id.
    @Override
    public final String getItemKey() {
        // A missing item counts as id 0, so both cases return null; id 7, for example, gives the
        // superclass key followed by ":7".
        final int itemId = wrappedItem != null ? wrappedItem.getItemId() : 0;
        if (itemId == 0) {
            return null;
        }

        return super.getItemKey() + ":" + itemId;
    }

    @Override
    public void setGroupDividerEnabled(boolean groupDividerEnabled) {
        wrappedMenu.setGroupDividerEnabled(groupDividerEnabled);
    }

    @Override
    public final boolean hasActionViews() {

        return wrappedMenu.hasActionViews();

    }
}
