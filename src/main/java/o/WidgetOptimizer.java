/*
 * Places a child whose size matches its parent along one axis by giving both of its anchors fixed
 * positions through the theme object, once for the horizontal axis (index 0) and once for the
 * vertical axis (index 1); a static helper tests bit masks.
 */
package o;

public final class WidgetOptimizer {
    static boolean[] read = new boolean[3];

    // Fixes the positions of a child that matches a parent whose size in that dimension is not wrapped.
    static void IconCompatParcelizer(setButtonDrawable parent, setPopupTheme theme, setSupportCompoundDrawablesTintList child) {
        // Both states start at -1 and become 2 only for the axes resolved here.
        child.onMenuItemSelected = -1;
        child.verticalState = -1;
        if (parent.removeMenuProvider[0] != setSupportCompoundDrawablesTintList.write.WRAP_CONTENT && child.removeMenuProvider[0] == setSupportCompoundDrawablesTintList.write.MATCH_PARENT) {
            setTextSize leftAnchor = child.onRequestPermissionsResult;
            int left = leftAnchor.IconCompatParcelizer;
            // A parent with visibility 8 counts as width 0; for example width 400, left value 16
            // and right value 24 give positions 16 and 376.
            int right = (parent.visibility == 8 ? 0 : parent.width) - child.rightAnchor.IconCompatParcelizer;
            leftAnchor.presenter = theme.IconCompatParcelizer(leftAnchor);
            child.rightAnchor.presenter = theme.IconCompatParcelizer(child.rightAnchor);
            theme.write(child.onRequestPermissionsResult.presenter, left);
            theme.write(child.rightAnchor.presenter, right);
            child.onMenuItemSelected = 2;
            child.IconCompatParcelizer(left, right);
        }
        if (parent.removeMenuProvider[1] != setSupportCompoundDrawablesTintList.write.WRAP_CONTENT && child.removeMenuProvider[1] == setSupportCompoundDrawablesTintList.write.MATCH_PARENT) {
            setTextSize childTop = child.topAnchor;
            int top = childTop.IconCompatParcelizer;
            int bottom = (parent.visibility != 8 ? parent.onActivityResult : 0) - child.getDefaultViewModelCreationExtras.IconCompatParcelizer;
            childTop.presenter = theme.IconCompatParcelizer(childTop);
            child.getDefaultViewModelCreationExtras.presenter = theme.IconCompatParcelizer(child.getDefaultViewModelCreationExtras);
            theme.write(child.topAnchor.presenter, top);
            theme.write(child.getDefaultViewModelCreationExtras.presenter, bottom);
            // A third anchor is also placed, at top plus that value, when the value is positive or
            // the child's visibility is 8.
            if (child.addOnPictureInPictureModeChangedListener > 0 || child.visibility == 8) {
                child.addOnTrimMemoryListener.presenter = theme.IconCompatParcelizer(child.addOnTrimMemoryListener);
                theme.write(child.addOnTrimMemoryListener.presenter, child.addOnPictureInPictureModeChangedListener + top);
            }
            child.verticalState = 2;
            child.ComponentActivity(top, bottom);
        }
    }

    /**
     * True only when every bit of mask is set: flags 6 with mask 4 is true, with mask 12 false; a
     * mask of 0 is always true.
     */
    public static final boolean IconCompatParcelizer(int flags, int mask) {
        return (flags & mask) == mask;
    }
}
