package o;

/**
 * Container that hands its first child to the layout with every edge tied to its own matching
 * edge.
 */
public final class setSupportButtonTintList extends AppCompatEditText {
    @Override
    public final void read(setPopupTheme theme, boolean flag) {
        super.read(theme, flag);
        // With no children nothing is constrained; only the first child is tied, with zero margin,
        // so its edges coincide with this container's.
        if (setStackedBackground > 0) {
            // Attach all four sides of the first child to this container.
            setSupportCompoundDrawablesTintList child = setPrimaryBackground[0];
            child.addOnPictureInPictureModeChangedListener();
            child.RemoteActionCompatParcelizer(setTextSize.RemoteActionCompatParcelizer.LEFT, this, setTextSize.RemoteActionCompatParcelizer.LEFT, 0);
            child.RemoteActionCompatParcelizer(setTextSize.RemoteActionCompatParcelizer.RIGHT, this, setTextSize.RemoteActionCompatParcelizer.RIGHT, 0);
            child.RemoteActionCompatParcelizer(setTextSize.RemoteActionCompatParcelizer.TOP, this, setTextSize.RemoteActionCompatParcelizer.TOP, 0);
            child.RemoteActionCompatParcelizer(setTextSize.RemoteActionCompatParcelizer.BOTTOM, this, setTextSize.RemoteActionCompatParcelizer.BOTTOM, 0);
        }
    }
}
