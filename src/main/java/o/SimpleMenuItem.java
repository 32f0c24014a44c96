/*
 * A standalone menu item that only holds values: a fixed item id of android.R.id.home with group
 * and order 0, plus a title, icon, intent, shortcuts, content description and tooltip. The
 * checkable, checked, hidden and enabled states share one bit field. Every icon or tint change
 * re-applies tinting to the stored icon. Action views and action providers are not supported:
 * their setters and getActionProvider throw UnsupportedOperationException, and the other
 * action-view and submenu queries answer null or false.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import androidx.core.content.ContextCompat;

public final class SimpleMenuItem implements ViewStubCompat {

    private final int groupId;

    private final int itemId;

    private final int order;

    private CharSequence title;

    private CharSequence titleCondensed;

    private Drawable icon;

    private Intent intent;

    private char alphabeticShortcut;

    /**
     * The alphabetic shortcut's modifier defaults to Ctrl; the setters that take modifiers replace
     * it with a normalized meta state.
     */
    private int alphabeticModifiers = KeyEvent.META_CTRL_ON;

    private char numericShortcut;

    private Context context;

    private int numericModifiers = KeyEvent.META_CTRL_ON;

    private OnMenuItemClickListener menuItemClickListener;

    private CharSequence contentDescription;

    private CharSequence tooltipText;

    private ColorStateList iconTintList = null;

    private PorterDuff.Mode iconTintMode = null;
    /**
     * Set by the tint setters even when the value passed is null; applyIconTint tests these flags,
     * not the values.
     */
    private boolean hasIconTint = false;

    private boolean hasIconTintMode = false;

    // flags
    // 1    |  checkable
    // 2    |  checked
    // 8    |  hidden
    // 16   |  enabled
    private int flags = 16;

    /**
     * Item id, group and order are fixed, so items built here differ only in title and later
     * settings; context is kept for the resource lookups in setIcon(int) and setTitle(int).
     */
    public SimpleMenuItem(Context context, CharSequence title) {
        this.context = context;
        this.itemId = android.R.id.home;
        this.groupId = 0;
        this.order = 0;
        this.title = title;
    }

    @Override
    public char getAlphabeticShortcut() {
        return this.alphabeticShortcut;
    }

    @Override
    public int getAlphabeticModifiers() {
        return this.alphabeticModifiers;
    }

    @Override
    public int getGroupId() {
        return this.groupId;
    }

    @Override
    public Drawable getIcon() {
        return this.icon;
    }

    @Override
    public Intent getIntent() {
        return this.intent;
    }

    @Override
    public int getItemId() {
        return this.itemId;
    }

    @Override
    public ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }

    @Override
    public char getNumericShortcut() {
        return this.numericShortcut;
    }

    @Override
    public int getNumericModifiers() {
        return this.numericModifiers;
    }

    @Override
    public int getOrder() {
        return this.order;
    }

    @Override
    public CharSequence getTitle() {
        return this.title;
    }

    @Override
    public CharSequence getTitleCondensed() {
        // Falls back to the full title when no condensed title was set.
        return this.titleCondensed != null ? this.titleCondensed : this.title;
    }

    @Override
    public boolean isCheckable() {
        // Bit 1 marks checkable, bit 2 checked and bit 0x10 enabled; the initial value 16 makes a
        // new item enabled, visible, unchecked and not checkable.
        return (this.flags & 0x00000001) != 0;
    }

    @Override
    public boolean isChecked() {
        return (this.flags & 0x00000002) != 0;
    }

    @Override
    public boolean isEnabled() {
        return (this.flags & 0x00000010) != 0;
    }

    @Override
    public boolean isVisible() {
        // Visibility is stored inverted: bit 8 set means hidden, so the default of 0 in that bit
        // leaves the item visible.
        return (this.flags & 0x00000008) == 0;
    }

    @Override
    public MenuItem setActionProvider( ActionProvider actionProvider) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ActionProvider getActionProvider() {
        throw new UnsupportedOperationException();
    }

    @Override
    public ViewStubCompat IconCompatParcelizer(MotionHelper motionHelper) {
        throw new UnsupportedOperationException();
    }

    @Override
    public MenuItem setAlphabeticShortcut( char alphaChar) {
        // Alphabetic shortcuts are stored in lower case, so 'S' and 's' give the same shortcut.
        this.alphabeticShortcut = Character.toLowerCase(alphaChar);
        return this;
    }

    @Override
    public MenuItem setAlphabeticShortcut( char alphaChar,  int alphaModifiers) {
        this.alphabeticShortcut = Character.toLowerCase(alphaChar);
        // normalizeMetaState adds the generic modifier bit for each side-specific one; for example
        // META_CTRL_LEFT_ON becomes META_CTRL_LEFT_ON | META_CTRL_ON.
        this.alphabeticModifiers = KeyEvent.normalizeMetaState(alphaModifiers);
        return this;
    }

    @Override
    public MenuItem setCheckable(boolean checkable) {
        // Clears the bit, then sets it from the argument, leaving the other flags unchanged; the
        // checked bit stays as it was even when checkable is turned off.
        this.flags = (this.flags & ~1) | (checkable ? 1 : 0);
        return this;
    }

    @Override
    public MenuItem setChecked(boolean checked) {
        this.flags = (this.flags & ~2) | (checked ? 2 : 0);
        return this;
    }

    @Override
    public ViewStubCompat read( CharSequence contentDescription) {
        // Writes the same field as setContentDescription, so each method overwrites the other's
        // value.
        this.contentDescription = contentDescription;
        return this;
    }

    @Override
    public CharSequence getContentDescription() {
        return this.contentDescription;
    }

    @Override
    public ViewStubCompat IconCompatParcelizer( CharSequence tooltipText) {
        // Writes the same field as setTooltipText.
        this.tooltipText = tooltipText;
        return this;
    }

    @Override
    public CharSequence getTooltipText() {
        return this.tooltipText;
    }

    @Override
    public MenuItem setIconTintList( ColorStateList tintList) {
        this.iconTintList = tintList;
        this.hasIconTint = true;
        // The tint is applied to the current icon at once and again whenever a new icon is set, so
        // tint and icon can be set in either order.
        applyIconTint();
        return this;
    }

    @Override
    public ColorStateList getIconTintList() {
        return this.iconTintList;
    }

    @Override
    public MenuItem setIconTintMode( PorterDuff.Mode tintMode) {
        this.iconTintMode = tintMode;
        this.hasIconTintMode = true;
        applyIconTint();
        return this;
    }

    @Override
    public PorterDuff.Mode getIconTintMode() {
        return this.iconTintMode;
    }

    @Override
    public MenuItem setEnabled(boolean enabled) {
        this.flags = (this.flags & ~0x00000010) | (enabled ? 0x00000010 : 0);
        return this;
    }

    /**
     * Does nothing, so show-as-action values passed here or through setShowAsActionFlags are
     * dropped.
     */
    @Override
    public void setShowAsAction(int actionEnum) {
    }

    @Override
    public MenuItem setIcon( Drawable icon) {
        this.icon = icon;
        applyIconTint();

        return this;
    }

    @Override
    public MenuItem setIcon(int iconResId) {
        // ContextCompat resolves the resource with the stored context; the result is then tinted
        // like an icon passed in directly.
        this.icon = ContextCompat.getDrawable(context, iconResId);
        applyIconTint();
        return this;
    }

    @Override
    public MenuItem setIntent( Intent intent) {
        this.intent = intent;
        return this;
    }

    @Override
    public MenuItem setNumericShortcut( char numericChar) {
        this.numericShortcut = numericChar;
        return this;
    }

    @Override
    public MenuItem setNumericShortcut( char numericChar,  int numericModifiers) {
        this.numericShortcut = numericChar;
        this.numericModifiers = KeyEvent.normalizeMetaState(numericModifiers);
        return this;
    }

    @Override
    public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener menuItemClickListener) {
        this.menuItemClickListener = menuItemClickListener;
        return this;
    }

    /**
     * Sets both shortcut characters but leaves their modifier fields as they were.
     */
    @Override
    public MenuItem setShortcut( char numericChar,  char alphaChar) {
        this.numericShortcut = numericChar;
        this.alphabeticShortcut = Character.toLowerCase(alphaChar);
        return this;
    }

    @Override
    public MenuItem setShortcut( char numericChar,  char alphaChar, int numericModifiers,
            int alphaModifiers) {
        this.numericShortcut = numericChar;
        this.numericModifiers = KeyEvent.normalizeMetaState(numericModifiers);
        this.alphabeticShortcut = Character.toLowerCase(alphaChar);
        this.alphabeticModifiers = KeyEvent.normalizeMetaState(alphaModifiers);
        return this;
    }

    @Override
    public MenuItem setShowAsActionFlags(int actionEnum) {
        setShowAsAction(actionEnum);
        return this;
    }

    @Override
    public MenuItem setTitle( CharSequence title) {
        this.title = title;
        return this;
    }

    @Override
    public MenuItem setTitle(int title) {
        // Resolves the string resource at once and stores the resulting text, so the title does
        // not follow later resource changes.
        this.title = context.getResources().getString(title);
        return this;
    }

    @Override
    public MenuItem setTitleCondensed( CharSequence title) {
        this.titleCondensed = title;
        return this;
    }

    @Override
    public MenuItem setVisible(boolean visible) {
        this.flags = (this.flags & ~8) | (visible ? 0 : 8);
        return this;
    }

    @Override
    public boolean collapseActionView() {
        return false;
    }

    @Override
    public boolean expandActionView() {
        return false;
    }

    @Override
    public View getActionView() {
        return null;
    }

    @Override
    public MotionHelper RemoteActionCompatParcelizer() {
        return null;
    }

    @Override
    public boolean hasSubMenu() {
        return false;
    }

    @Override
    public boolean isActionViewExpanded() {
        return false;
    }

    @Override
    public MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener l) {
        throw new UnsupportedOperationException();
    }

    @Override
    public MenuItem setActionView(View view) {
        throw new UnsupportedOperationException();
    }

    @Override
    public MenuItem setActionView(int resId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public SubMenu getSubMenu() {
        return null;
    }

    @Override
    public MenuItem setContentDescription(CharSequence contentDescription) {
        this.contentDescription = contentDescription;
        return this;
    }

    @Override
    public MenuItem setTooltipText(CharSequence tooltipText) {
        this.tooltipText = tooltipText;
        return this;
    }

    /**
     * Does nothing when there is no icon or no tint has been set. Otherwise the icon is wrapped
     * through DrawableTinting and mutated, so the tint lands on this item's drawable and not on
     * state shared with other drawables loaded from the same resource. Tint list and tint mode are
     * applied separately, each only if its setter was called.
     */
    private void applyIconTint() {
        if (icon != null) {
            if (hasIconTint || hasIconTintMode) {
                icon = DrawableTinting.wrap(this.icon);
                icon = icon.mutate();

                if (hasIconTint) {
                    DrawableTinting.setTintList(icon, iconTintList);
                }

                if (hasIconTintMode) {
                    DrawableTinting.setTintMode(icon, iconTintMode);
                }
            }
        }
    }
}
