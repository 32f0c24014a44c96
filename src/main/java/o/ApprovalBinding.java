/*
 * Binds a device-approval screen to a VMMatchedDevice view model. A checkbox and a button both
 * follow the view model's isApprove LiveData, and ticking the checkbox writes back into that
 * LiveData. Setters and LiveData callbacks only set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits in one step and applies them to the
 * views, so several changes before a pass collapse into one update.
 */
package o;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.InverseBindingListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solrotro.bonusapp.activity.login.notification.VMMatchedDevice;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBCheckbox;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

public final class ApprovalBinding extends ActivityMatchedDeviceBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached only by id, each with its slot in the bindings array; slots 0 to 2 hold the
     * root, checkbox and button found through layout tags, so the array needs 7 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private InverseBindingListener checkedListener;
    /**
     * Bit 1 means the isApprove LiveData changed, bit 2 means a new view model was set, and bit 4
     * asks for a full rebind that also installs the checkbox listener; guarded by this object's
     * lock.
     */
    private long mDirtyFlags;
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    static {
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.imageScreenShot, 3);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.info_text, 4);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.matched_device_recycler_view, 5);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.checkbox_layout, 6);
    }

    public ApprovalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ApprovalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (GBButton) bindings[2], (GBCheckbox) bindings[1], (LinearLayout) bindings[6], (ImageView) bindings[3], (GBTextView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5]);
        this.mDirtyFlags = -1;
        // Reverse half of the two-way binding: a user toggle of the checkbox is pushed into the
        // view model's isApprove LiveData, and nothing is written while the view model or its
        // LiveData is null.
        this.checkedListener = new InverseBindingListener() {
            public final void onChange() {
                boolean isApprove = ApprovalBinding.this.approveCheckbox.isChecked();
                VMMatchedDevice viewModel = ApprovalBinding.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<Boolean> approve = viewModel.isApprove();
                    if (approve != null) {
                        approve.setValue(isApprove);
                    }
                }
            }
        };
        // The tags mapBindings used to find these views are cleared once the views are collected;
        // the root then carries this binding under the dataBinding id.
        this.approveButton.setTag((Object) null);
        this.approveCheckbox.setTag((Object) null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // A new binding starts with bit 4, so the first pass both applies the view model state
            // and attaches the checkbox listener.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final void setViewModel(VMMatchedDevice variable) {
        this.viewModel = variable;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // 62 is the same variable id that setVariable accepts; property observers are notified
        // before the rebind is queued.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Only local field 0, the isApprove LiveData registered in executeBindings, is observed; any
     * other id returns false and queues no rebind.
     */
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData changed = (MutableLiveData) object;
        return onFieldChange(fieldId);
    }

    private boolean onFieldChange(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 makes the next pass reread isApprove, and returning true lets the framework
            // queue that pass.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final void executeBindings() {
        long dirtyFlags;
        MutableLiveData<Boolean> isApproveGetResult;
        synchronized (this) {
            // Reading and clearing the flags under one lock means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VMMatchedDevice viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxApproveViewModelIsApproveGetValue = false;
        if ((7 & dirtyFlags) != 0) {
            if (viewModel != null) {
                isApproveGetResult = viewModel.isApprove();
            } else {
                isApproveGetResult = null;
            }
            // Registration is redone whenever any bit is set, so swapping view models moves the
            // observer to the new LiveData, or drops it when there is none.
            updateLiveDataRegistration(0, (LiveData) isApproveGetResult);
            Boolean isApproveGetValue;
            if (isApproveGetResult != null) {
                // A value that was never set reads as null
                Object data = isApproveGetResult.getValue();
                isApproveGetValue = (Boolean) (data);
            } else {
                isApproveGetValue = null;
            }
            // A null view model, a null LiveData or an unset value all leave this false, so a
            // fresh view model disables the button and unticks the checkbox.
            if (isApproveGetValue != null) {
                androidxDatabindingViewDataBindingSafeUnboxApproveViewModelIsApproveGetValue = isApproveGetValue;
            }
        }
        if ((7 & dirtyFlags) != 0) {
            this.approveButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxApproveViewModelIsApproveGetValue);
            CompoundButton compoundButton = this.approveCheckbox;
            // The checked state is written only when it differs, so a value that came from the
            // checkbox itself does not fire its listener and loop back into the LiveData.
            if (compoundButton.isChecked() != androidxDatabindingViewDataBindingSafeUnboxApproveViewModelIsApproveGetValue) {
                compoundButton.setChecked(androidxDatabindingViewDataBindingSafeUnboxApproveViewModelIsApproveGetValue);
            }
        }
        // Listeners are attached only on a full rebind (bit 4), not on every value change.
        if ((dirtyFlags & 4) != 0) {
            CompoundButton compoundButton = this.approveCheckbox;
            CompoundButton.OnCheckedChangeListener listener = (CompoundButton.OnCheckedChangeListener) null;
            InverseBindingListener checkedListener = this.checkedListener;
            if (checkedListener == null) {
                compoundButton.setOnCheckedChangeListener(listener);
                return;
            }
            CompoundButtonBindingAdapter.setListeners(compoundButton, listener, checkedListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (62 == variableId) {
            setViewModel((VMMatchedDevice) variable);
        } else {
            return false;
        }
        return true;
    }
}
