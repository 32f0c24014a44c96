/*
 * Data binding for a money-send result layout that captures views and binds no data. mapBindings
 * fills a five-slot array: slot 0 is the root layout and slots 1 to 4 go to the superclass. The
 * binding observes no fields and accepts no variables, so executeBindings only clears the single
 * dirty bit set by invalidateAll.
 */
package o;


import common.MoneySendResultBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;

public final class MoneysendResultBinding extends MoneySendResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The id-referenced views are placed in slots 1 to 4, which the constructor hands to the
     * superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.moneysend_result_status_image, 1);
        sViewsWithIds.put(R.id.moneysend_result_text_view_header, 2);
        sViewsWithIds.put(R.id.moneysend_result_text_view_sub_header, 3);
        sViewsWithIds.put(R.id.moneysend_result_detail_button, 4);
    }

    private final ConstraintLayout rootLayout;

    /**
     * -1 until the constructor's invalidateAll narrows it to the only bit this class uses, 1.
     */
    private long mDirtyFlags = -1L;

    public MoneysendResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MoneysendResultBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root
                , (ButtonWithRightArrowView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (GBTextView) bindings[2]
                , (GBTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules one bind pass, which has nothing to update beyond clearing the flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so no field change triggers a rebind.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is no data to push. Clearing the flag is what makes hasPendingBindings report
            // false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding accepts no variables. Returning false tells the caller the id was not
        // handled.
        return false;
    }
}
