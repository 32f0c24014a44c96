/*
 * Adapts a `CompatSubMenu` to the framework `SubMenu` interface. The same object is passed to
 * `MenuWrapper` and kept as `delegate`. Each header and icon setter forwards to `delegate` and
 * returns this wrapper, not the inner menu, so chained calls stay on the wrapped type.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

final class SubMenuWrapper extends MenuWrapper implements SubMenu {
    private final CompatSubMenu delegate;

    SubMenuWrapper(Context context, CompatSubMenu subMenu) {
        super(context, subMenu);
        this.delegate = subMenu;
    }

    @Override
    public final SubMenu setHeaderTitle(int titleRes) {
        this.delegate.setHeaderTitle(titleRes);
        return this;
    }

    @Override
    public final SubMenu setHeaderTitle(CharSequence title) {
        this.delegate.setHeaderTitle(title);
        return this;
    }

    @Override
    public final SubMenu setHeaderIcon(int iconRes) {
        this.delegate.setHeaderIcon(iconRes);
        return this;
    }

    @Override
    public final SubMenu setHeaderIcon(Drawable icon) {
        this.delegate.setHeaderIcon(icon);
        return this;
    }

    @Override
    public final SubMenu setHeaderView(View view) {
        this.delegate.setHeaderView(view);
        return this;
    }

    @Override
    public final void clearHeader() {
        // `clearHeader` is declared void by `SubMenu`, so there is nothing to chain here.
        this.delegate.clearHeader();
    }

    @Override
    public final SubMenu setIcon(int iconRes) {
        this.delegate.setIcon(iconRes);
        return this;
    }

    @Override
    public final SubMenu setIcon(Drawable icon) {
        this.delegate.setIcon(icon);
        return this;
    }

    @Override
    public final MenuItem getItem() {
        // The inner item goes through the inherited `wrapMenuItem` before being returned as the
        // framework `MenuItem`.
        return wrapMenuItem(this.delegate.getItem());
    }
}
