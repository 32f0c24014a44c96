/*
 * Binds the add-card screen's layout to a VMAddIstanbulCard and shows or hides the card number
 * input's info button from the view model's isCardQrActive LiveData. The constructor maps the
 * inflated views into a ten-slot array, hands them to the superclass and schedules a first rebind.
 * Three dirty bits drive the work: 1 for a LiveData change, 2 for a new view model and 4 for a
 * full invalidation. setViewModel, onFieldChange and invalidateAll set bits. executeBindings takes
 * and clears all bits under the lock, then applies the result.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.istanbulcard.add.VMAddIstanbulCard;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.IstCardEditText;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

public final class AddIstanbulCardBinding extends ActivityAddIstanbulCardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indices 0 and 1 are not listed here; the constructor reads them as the root NestedScrollView
     * and the card number input.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    // views with ids, mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.ist_card_image, 2);
        sViewsWithIds.put(R.id.ist_card_info_text, 3);
        sViewsWithIds.put(R.id.card_no_container, 4);
        sViewsWithIds.put(R.id.card_no_label, 5);
        sViewsWithIds.put(R.id.card_no_name_container, 6);
        sViewsWithIds.put(R.id.card_name_label, 7);
        sViewsWithIds.put(R.id.card_name_edit_text, 8);
        sViewsWithIds.put(R.id.button_process, 9);
    }

    public AddIstanbulCardBinding(DataBindingComponent bindingComponent, View view) {
        // The array size 10 covers indices 0 through 9, so it must grow if a view index above 9 is
        // added.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private AddIstanbulCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (GBButton) bindings[9], (IstCardEditText) bindings[8], (GBTextView) bindings[7], (ConstraintLayout) bindings[4], (IstCardEditText) bindings[1], (GBTextView) bindings[5], (ConstraintLayout) bindings[6], (ImageView) bindings[2], (GBTextView) bindings[3], (NestedScrollView) bindings[0]);
        this.mDirtyFlags = -1;
        this.cardNumberInput.setTag(null);
        this.scrollView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Flag 4 falls inside the mask 7 used by executeBindings, so the first pass treats
            // everything as changed and reads the LiveData.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed: the isCardQrActive registration made in executeBindings.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData observed = (MutableLiveData) object;
        return applyFlag(fieldId);
    }

    @Override
    public final void executeBindings() {
        boolean visible;
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VMAddIstanbulCard viewModel = this.viewModel;
        // The mask 7 covers all three bits. For example, after setViewModel the flags are 2, and 2
        // & 7 = 2, so the LiveData is fetched again from the new view model.
        long changed = flags & 7;
        if (changed != 0) {
            LiveData liveData = null;
            if (viewModel != null) {
                liveData = viewModel.isCardQrActive();
            }
            // Re-registering slot 0 moves observation to the current view model's LiveData, and
            // passing null drops the old one. Later value changes come back through onFieldChange
            // with localFieldId 0.
            updateLiveDataRegistration(0, liveData);
            Boolean bool = null;
            if (liveData != null) {
                Object value = liveData.getValue();
                // the stored value is only used once it has been set
                if (value != null) {
                    bool = (Boolean) value;
                }
            }
            // A null view model, a null LiveData or an unset value all end here as false, which
            // hides the button.
            if (bool != null) {
                visible = bool.booleanValue();
            } else {
                visible = false;
            }
        } else {
            visible = false;
        }
        if (changed != 0) {
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden button also takes no layout space.
            this.cardNumberInput.infoButton.setVisibility(visible ? 0 : 8);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    private boolean applyFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 marks only the LiveData value as stale; the view model reference is unchanged.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(VMAddIstanbulCard viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // tell observers that the view model property changed
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 43 is the same variable id passed to notifyPropertyChanged in setViewModel. Any other id
        // is rejected with false, and the variable is ignored.
        if (43 == variableId) {
            setViewModel((VMAddIstanbulCard) variable);
        } else {
            return false;
        }
        return true;
    }
}
