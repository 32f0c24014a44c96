/*
 * Binds a layout made of a RelativeLayout root, a GBButton and a ListView to a
 * VMCardCloseInternetPermission, and sets the button text from the view model's screen code
 * LiveData. Setting the view model, a LiveData change or invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the flags under the
 * lock, re-registers the LiveData and picks the text key. Bit 1 means the screen code changed, bit
 * 2 a new view model and bit 4 full invalidation.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solrotro.bonusapp.activity.cardapplytrace.internetpermission.VMCardCloseInternetPermission;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

public final class CardCloseInternetPermissionBinding extends CardCloseInternetPermissionBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the list has an id, and mapBindings puts it in slot 2 of a three-slot array; the
        // root and the button fill the other slots.
        sparseIntArray.put(com.solrotro.bonusapp.R.id.lvCardPermissions, 2);
    }

    public CardCloseInternetPermissionBinding(DataBindingComponent cols, View root) {
        this(cols, root, mapBindings(cols, root, 3, sIncludes, sViewsWithIds));
    }

    private CardCloseInternetPermissionBinding(DataBindingComponent cols, View root, Object[] objects) {
        super(cols, root, (GBButton) objects[1], (ListView) objects[2]);
        mDirtyFlags = -1;
        permissionButton.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) objects[0];
        mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 4 is full invalidation, so the first executeBindings evaluates every expression.
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A rebind is pending while any bit, including an unprocessed LiveData change, is
            // still set.
            return (mDirtyFlags != 0) ? true : false;
        }
    }

    @Override
    public final void setViewModel(VMCardCloseInternetPermission v) {
        mViewModel = v;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // notify property observers that the view model changed
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Local field 0 is the screen code LiveData that executeBindings registers in slot 0.
        return onChangeViewModel((MutableLiveData) object, fieldId);
    }

    private boolean onChangeViewModel(MutableLiveData screenCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override // o.CardCloseInternetPermissionBindingBase
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so a change arriving during
            // binding sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean isCtc = false;
        VMCardCloseInternetPermission viewModel = mViewModel;
        long changedFlags = dirtyFlags & 7;
        String buttonTextKey = null;
        if (changedFlags != 0) {
            LiveData<String> screenCode = viewModel != null ? viewModel.getScreenCode() : null;
            // Re-registering slot 0 moves observation to the current view model's LiveData, or
            // drops it when the view model is null.
            updateLiveDataRegistration(0, (LiveData<?>) screenCode);
            String screenCodeValue = screenCode != null ? screenCode.getValue() : null;
            if (screenCodeValue != null) {
                // For example, "CTC" selects the one-day key, while any other value, or null,
                // selects the renewal key.
                isCtc = screenCodeValue.equals("CTC");
            }
            if (changedFlags != 0) {
                if (isCtc) {
                    // Bits 16 and 8 record which branch was taken; the mask 7 below does not test
                    // them.
                    dirtyFlags = dirtyFlags | 16;
                } else {
                    dirtyFlags = dirtyFlags | 8;
                }
            }
            if (isCtc) {
                buttonTextKey = "card_close_one_day_int_permission_btn";
            } else {
                buttonTextKey = "card_close_renewal_int_permission_btn";
            }
        }
        if ((dirtyFlags & 7) != 0) {
            TextResourceHelper.setResourceText(permissionButton, buttonTextKey, (String) null, (String) null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (56 == variableId) {
            setViewModel((VMCardCloseInternetPermission) variable);
        } else {
            return false;
        }
        return true;
    }
}
