/*
 * OrientationHelper for orientation 0. It maps start and end to the left and right sides of child
 * views and of the layout manager's padding view. The main-axis measurements add left and right
 * margins, and the cross-axis ones add top and bottom margins. Each value is read from fields and
 * static helpers of RecyclerView.LayoutManager. getDecoratedStart and getDecoratedEnd share the
 * base class's tmpRect.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalOrientationHelper extends OrientationHelper {
    @Override
    public final int getEnd() {
        RecyclerView.LayoutManager init = this.layoutManager;
        // Takes getViewModelStore and subtracts the right padding of the
        // getLastCustomNonConfigurationInstance view, or 0 when that view is null. For example,
        // 1080 with padding 24 gives 1056.
        return init.getViewModelStore - (init.getLastCustomNonConfigurationInstance != null ? this.layoutManager.getLastCustomNonConfigurationInstance.getPaddingRight() : 0);
    }

    @Override
    public final int getStartAfterPadding() {
        // Reads addOnPictureInPictureModeChangedListener, while the vertical helper uses this
        // field for its end and invalidateMenu for its start.
        return this.layoutManager.addOnPictureInPictureModeChangedListener;
    }

    @Override
    public final int getEndAfterPadding() {
        return this.layoutManager.invalidateMenu;
    }

    @Override
    public final int getStartPadding() {
        View view = this.layoutManager.getLastCustomNonConfigurationInstance;
        return view != null ? view.getPaddingLeft() : 0;
    }

    @Override
    public final int getEndPadding() {
        View view = this.layoutManager.getLastCustomNonConfigurationInstance;
        return view != null ? view.getPaddingRight() : 0;
    }

    @Override
    public final int getTotalSpace() {
        return this.layoutManager.getViewModelStore;
    }

    @Override
    public final void offsetChildren(int i) {
        // Moves all children along this axis through initViewTreeOwners.
        this.layoutManager.initViewTreeOwners(i);
    }

    @Override
    public final int getTotalSpaceExcludingPadding() {
        // Total space minus both paddings; for example, 1080 - 16 - 24 = 1040. With no padding
        // view, both paddings are 0 and this equals getTotalSpace.
        return (this.layoutManager.getViewModelStore - getStartPadding()) - getEndPadding();
    }

    @Override
    public final int getDecoratedMeasurement(View view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Adds the left and right margins to the value that createFullyDrawnExecutor returns for
        // the view. The vertical helper uses the same value as its cross-axis measurement.
        return RecyclerView.LayoutManager.createFullyDrawnExecutor(view) + layoutParams.leftMargin + layoutParams.rightMargin;
    }

    @Override
    public final int getDecoratedMeasurementInOther(View view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        return RecyclerView.LayoutManager._access$001(view) + layoutParams.topMargin + layoutParams.bottomMargin;
    }

    @Override
    public final int getDecoratedEnd(View view) {
        // read fills the shared tmpRect, and only its right edge is returned, so the result must
        // be used before another call overwrites the Rect.
        this.layoutManager.read(view, this.tmpRect);
        return this.tmpRect.right;
    }

    @Override
    public final int getDecoratedEndWithMargin(View view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The view's right edge, plus addMenuProvider for the view, plus the right margin.
        return view.getRight() + RecyclerView.LayoutManager.addMenuProvider(view) + layoutParams.rightMargin;
    }

    @Override
    public final int getDecoratedStart(View view) {
        this.layoutManager.read(view, this.tmpRect);
        return this.tmpRect.left;
    }

    @Override
    public final int getDecoratedStartWithMargin(View view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The view's left edge, minus ComponentActivity for the view, minus the left margin. For
        // example, left 100, value 8 and margin 4 give 88.
        return (view.getLeft() - RecyclerView.LayoutManager.ComponentActivity(view)) - layoutParams.leftMargin;
    }

    public HorizontalOrientationHelper(RecyclerView.LayoutManager init) {
        super(init, (byte) 0);
    }
}
