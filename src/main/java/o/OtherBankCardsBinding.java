/*
 * Concrete data binding for the other bank cards layout, which has no bound variables. The
 * constructor maps four views, passes the add button, header divider and recycler view to the base
 * class, and keeps the root layout. executeBindings has nothing to write and only clears the dirty
 * flags.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import androidx.databinding.DataBindingComponent;

public final class OtherBankCardsBinding extends CustomerCardListBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;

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

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These ids fill slots 1 to 3 of the views array; slot 0 is the root.
        sparseIntArray.put(com.solrotro.bonusapp.R.id.header_divider, 1);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.other_bank_cards_list_recycler_view, 2);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.add_new_card_button, 3);
    }

    public OtherBankCardsBinding(DataBindingComponent component, View view) {
        // Four slots: the root plus the three mapped ids.
        this(component, view, mapBindings(component, view, 4, includes, sViewsWithIds));
    }

    private OtherBankCardsBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, (GBButton) views[3], (View) views[1], (androidx.recyclerview.widget.RecyclerView) views[2]);
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) views[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the only dirty bit. Construction and invalidateAll set it, so
            // hasPendingBindings reports true until the next executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
