/*
 * Concrete data binding for a layout with a tab strip over a view pager and no bound variables.
 * The constructor maps three views, hands the tab strip and pager to the base class, and keeps the
 * root layout. The only dirty bit, 2, is set at construction and by invalidateAll and is cleared
 * by executeBindings, which writes nothing.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.PagerSlidingTabStrip;
import androidx.databinding.DataBindingComponent;

public final class TabsViewPagerBinding extends GpayDetailTabBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int changeId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is all a rebind does here, since no expressions are bound;
        // hasPendingBindings then returns false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // gpay_tabs and gpay_viewpager fill slots 1 and 2; slot 0 is the root layout.
        sparseIntArray.put(com.solrotro.bonusapp.R.id.gpay_tabs, 1);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.gpay_viewpager, 2);
    }

    public TabsViewPagerBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, includes, sViewsWithIds));
    }

    private TabsViewPagerBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, (PagerSlidingTabStrip) views[1], (com.solrotro.bonusapp.adapters.GBViewPager) views[2]);
        this.mDirtyFlags = -1L;
        androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat = (androidx.appcompat.widget.LinearLayoutCompat) views[0];
        this.rootLayout = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is reported as unknown.
        return false;
    }
}
