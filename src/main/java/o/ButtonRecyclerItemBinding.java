/*
 * Binds a VMButtonRecyclerItem to a layout with a root ConstraintLayout and one Button. Setting
 * the view model, directly or through setVariable with id 4, sets bit 0 of mDirtyFlags and
 * requests a rebind; the constructor and invalidateAll set the flags to 2. executeBindings takes
 * and clears the flags under the instance lock, then applies the typeface only for bit 1, and text
 * plus click listener when either bit is set. mDirtyFlags is the state shared between these
 * methods, always read and written while synchronized on this.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.activity.carddetails.main.item.VMButtonRecyclerItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ButtonRecyclerItemBinding extends ActionButtonBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // bit 0: view model changed, bit 1: full rebind
    private long mDirtyFlags = -1;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ButtonRecyclerItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects two views: index 0 is the root layout and index 1 is the button.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ButtonRecyclerItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives the button and keeps it as mButton, which every later binding
        // step writes to.
        super(bindingComponent, view, (Button) bindings[1]);
        this.mButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root view with this binding lets the view be mapped back to it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // This overwrites the -1 field initializer, so the first executeBindings does a full
            // rebind, including the typeface.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than OR-ing still reapplies text and listener, because the mask 3
            // in executeBindings also matches bit 1.
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setViewModel(VMButtonRecyclerItem viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // notify observers of property id 4
        // The callbacks are read under the lock but notified outside it.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        View.OnClickListener buttonOnclick;
        String buttonText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VMButtonRecyclerItem viewModel = this.mViewModel;
        // With flags 2 and a null view model, both values stay null, so the button text is cleared
        // and its click listener removed.
        if ((3 & dirtyFlags) != 0 && viewModel != null) {
            buttonOnclick = viewModel.getButtonOnclick();
            buttonText = viewModel.getButtonText();
        } else {
            buttonText = null;
            buttonOnclick = null;
        }
        // The font file is loaded only on a full rebind, not on each view model change.
        if ((dirtyFlags & 2) != 0) {
            Button button = this.mButton;
            button.setTypeface(FontUtils.loadTypeface(button.getContext(), "Metropolis-Bold.otf"));
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mButton, buttonText);
            this.mButton.setOnClickListener(buttonOnclick);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 4 is the only variable handled; any other id returns false and leaves the binding
        // unchanged.
        if (4 == variableId) {
            setViewModel((VMButtonRecyclerItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
