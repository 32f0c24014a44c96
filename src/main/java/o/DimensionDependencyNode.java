/*
 * Picks its dimension type in the constructor: horizontal when the source is an
 * AppCompatPopupWindow, vertical for any other source. RemoteActionCompatParcelizer(int) acts only
 * on its first call: it sets addContentView, stores the value and calls initViewTreeOwners on each
 * item in RemoteActionCompatParcelizer.
 */
package o;

public class DimensionDependencyNode extends AppCompatImageView {
    public int addOnContextAvailableListener;

    public DimensionDependencyNode(setDropDownWidth source) {
        super(source);
        if (source instanceof AppCompatPopupWindow) {
            this.dimensionType = AppCompatImageView.ResultReceiver.HORIZONTAL_DIMENSION;
        } else {
            this.dimensionType = AppCompatImageView.ResultReceiver.VERTICAL_DIMENSION;
        }
    }

    @Override
    public final void RemoteActionCompatParcelizer(int value) {
        // Later calls are ignored, because addContentView stays true once set.
        if (!this.addContentView) {
            this.addContentView = true;
            this.addOnMultiWindowModeChangedListener = value;
            for (setImageBitmap item : this.RemoteActionCompatParcelizer) {
                item.initViewTreeOwners();
            }
        }
    }
}
