/*
 * Binds an AccountModel's account name and available balance, both LiveData, to two text views,
 * and sets fixed fonts and a fixed label. Setters and LiveData callbacks only set bits in a shared
 * dirty mask under the object lock and then request a rebind. executeBindings then takes the mask
 * and updates only the views whose bits are set. Bit 1 marks a balance change, 2 a name change, 4
 * a new model and 8 a full invalidation.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solrotro.bonusapp.activity.qrpay.fast.AccountModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.PropertyChangeRegistry;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public final class AccountBalanceBinding extends AccountViewPagerItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.card_view_spending_graphic, 4);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    public AccountBalanceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AccountBalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (CardView) bindings[4]);
        this.mAccountName.setTag(null);
        this.mAvailableBalance.setTag(null);
        this.mBalance.setTag(null);
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starting with bit 8 alone runs every branch on the first pass, since 8 lies inside the
        // 15, 13 and 14 masks.
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 4 lies in both the 13 and 14 masks, so the next pass re-reads both values and moves the
     * LiveData observers onto the new model.
     */
    @Override
    public final void setAccountModel(AccountModel accountModel) {
        this.accountModel = accountModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // Notify registered property callbacks about the changed model
        // The callbacks are read under the lock and invoked outside it, so a listener cannot
        // run while the monitor is held.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Slot 0 is the balance LiveData and slot 1 the name LiveData, matching the ids given to
     * updateLiveDataRegistration; returning true asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeBalance((MutableLiveData) object, fieldId);
            }
            case 1: {
                return onChangeAccountName((MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Despite its name, this handles the available balance LiveData in slot 0; only fieldId 0 sets
     * bit 1.
     */
    private boolean onChangeBalance(MutableLiveData Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAccountName(MutableLiveData Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // Taking and clearing the mask in one locked step means changes that arrive during this
        // pass set fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String accountModelAccountName = null;
        String accountModelAvailableAccountBalance = null;
        AccountModel accountModel = this.accountModel;
        LiveData<String> accountNameGetValue = null;
        LiveData<String> availableAccountBalanceGetValue = null;

        if ((dirtyFlags & 15L) != 0L) {
            // Mask 13 is bits 8, 4 and 1. For example, a name change sets only bit 2: 2 & 13 is 0,
            // so the balance is skipped, while 2 & 14 is 2 and the name refreshes.
            if ((dirtyFlags & 13L) != 0L) {
                if (accountModel != null) {
                    availableAccountBalanceGetValue = accountModel.getAvailableAccountBalance();
                }
                // With a null model this passes null, which removes the observer from the previous
                // balance LiveData, and the text is later set to null.
                updateLiveDataRegistration(0, availableAccountBalanceGetValue);

                if (availableAccountBalanceGetValue != null) {
                    accountModelAvailableAccountBalance = availableAccountBalanceGetValue.getValue();
                }
            }
            if ((dirtyFlags & 14L) != 0L) {
                if (accountModel != null) {
                    accountNameGetValue = accountModel.getAccountName();
                }
                updateLiveDataRegistration(1, accountNameGetValue);

                if (accountNameGetValue != null) {
                    accountModelAccountName = accountNameGetValue.getValue();
                }
            }
        }
        if ((dirtyFlags & 14L) != 0L) {
            TextViewBindingAdapter.setText(this.mAccountName, accountModelAccountName);
        }
        // Bit 8 comes only from the constructor and invalidateAll, so fonts and the label are set
        // on a full invalidation, not on data changes.
        if ((dirtyFlags & 8L) != 0L) {
            mAccountName.setTypeface(FontUtils.loadTypeface(mAccountName.getContext(), "Roboto-Regular.ttf"));
            mAvailableBalance.setTypeface(FontUtils.loadTypeface(mAvailableBalance.getContext(), "Roboto-Bold.ttf"));
            mBalance.setTypeface(FontUtils.loadTypeface(mBalance.getContext(), "Roboto-Light.ttf"));
            TextResourceHelper.setResourceText(this.mBalance, "available.balance", (String) null, (String) null);
        }
        if ((dirtyFlags & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.mAvailableBalance, accountModelAvailableAccountBalance);
        }
    }

    /**
     * Only variable id 1 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setAccountModel((AccountModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
