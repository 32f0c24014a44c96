/*
 * OrientationHelper for orientation 1. It maps start and end to the top and bottom of child views
 * and of the layout manager's padding view. The main-axis measurements add top and bottom margins,
 * and the cross-axis ones add left and right margins. It mirrors the horizontal helper, using
 * ensureViewModelStore as its total space and swapping which fields serve as start and end.
 * getDecoratedStart and getDecoratedEnd share tmpRect.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class VerticalOrientationHelper extends OrientationHelper {
    @Override
    public final int getEnd() {
        RecyclerView.LayoutManager init = this.layoutManager;
        // Takes ensureViewModelStore and subtracts the bottom padding of the
        // getLastCustomNonConfigurationInstance view, or 0 when that view is null. For example,
        // 1920 with padding 32 gives 1888.
        return init.ensureViewModelStore - (init.getLastCustomNonConfigurationInstance != null ? this.layoutManager.getLastCustomNonConfigurationInstance.getPaddingBottom() : 0);
    }

    @Override
    public final int getStartAfterPadding() {
        // Reads invalidateMenu, which the horizontal helper returns as its end after padding.
        return this.layoutManager.invalidateMenu;
    }

    @Override
    public final int getEndAfterPadding() {
        return this.layoutManager.addOnPictureInPictureModeChangedListener;
    }

    @Override
    public final int getStartPadding() {
        View view = this.layoutManager.getLastCustomNonConfigurationInstance;
        return view != null ? view.getPaddingTop() : 0;
    }

    @Override
    public final int getEndPadding() {
        View view = this.layoutManager.getLastCustomNonConfigurationInstance;
        return view != null ? view.getPaddingBottom() : 0;
    }

    @Override
    public final int getTotalSpace() {
        return this.layoutManager.ensureViewModelStore;
    }

    @Override
    public final void offsetChildren(int i) {
        // Moves all children along this axis through createFullyDrawnExecutor on the layout
        // manager.
        this.layoutManager.createFullyDrawnExecutor(i);
    }

    @Override
    public final int getTotalSpaceExcludingPadding() {
        // Total space minus top and bottom padding; for example, 1920 - 24 - 32 = 1864. With no
        // padding view, both paddings are 0.
        return (this.layoutManager.ensureViewModelStore - getStartPadding()) - getEndPadding();
    }

    @Override
    public final int getDecoratedMeasurement(View view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Adds the top and bottom margins to the value that _access$001 returns for the view. The
        // horizontal helper uses the same value as its cross-axis measurement.
        return RecyclerView.LayoutManager._access$001(view) + layoutParams.topMargin + layoutParams.bottomMargin;
    }

    @Override
    public final int getDecoratedMeasurementInOther(View view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        return RecyclerView.LayoutManager.createFullyDrawnExecutor(view) + layoutParams.leftMargin + layoutParams.rightMargin;
    }

    @Override
    public final int getDecoratedEnd(View view) {
        // read fills the shared tmpRect, and only its bottom is returned, so the value must be
        // used before the next read overwrites it.
        this.layoutManager.read(view, this.tmpRect);
        return this.tmpRect.bottom;
    }

    @Override
    public final int getDecoratedEndWithMargin(View view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The view's bottom, plus addContentView for the view, plus the bottom margin.
        return view.getBottom() + RecyclerView.LayoutManager.addContentView(view) + layoutParams.bottomMargin;
    }

    @Override
    public final int getDecoratedStart(View view) {
        this.layoutManager.read(view, this.tmpRect);
        return this.tmpRect.top;
    }

    @Override
    public final int getDecoratedStartWithMargin(View view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The view's top, minus addOnContextAvailableListener for the view, minus the top margin.
        // For example, top 200, value 10 and margin 6 give 184.
        return (view.getTop() - RecyclerView.LayoutManager.addOnContextAvailableListener(view)) - layoutParams.topMargin;
    }

    public VerticalOrientationHelper(RecyclerView.LayoutManager init) {
        super(init, (byte) 0);
    }
}
