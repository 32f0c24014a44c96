/*
 * Binds the card-details bottom sheet's recycler view, image and info text, and holds the
 * OtherBankCardsFragment variable. Setting the fragment or invalidating sets dirty bits and
 * requests a rebind. executeBindings clears the bits, and hasPendingBindings reports whether any
 * bit is still set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;

/**
 * The binding the data binding compiler generates for the bottom_sheet_card_details layout: its
 * views by id and the fragment variable the sheet's list is built for.
 */
public final class BottomSheetCardDetailsBindingImpl extends BottomSheetCardDetailsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to its slot in the bindings array that mapBindings fills. Slot 0 is the
        // root view, so these start at 1.
        sViewsWithIds.put(R.id.bottom_sheet_card_details_recycler_view, 1);
        sViewsWithIds.put(R.id.bottom_sheet_card_details_image, 2);
        sViewsWithIds.put(R.id.bottom_sheet_card_details_info_text, 3);
    }

    /**
     * Bit 1 marks a changed fragment and bit 2 a full invalidation. Starting at -1 sets every bit.
     */
    private long dirtyFlags = -1;

    public BottomSheetCardDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BottomSheetCardDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1], (AppCompatImageView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any fragment bit, since a full rebind covers it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setFragment(OtherBankCardsFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the fragment. Any other id returns false, which tells the caller the variable
        // was not taken.
        if (1 == variableId) {
            setFragment((OtherBankCardsFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
