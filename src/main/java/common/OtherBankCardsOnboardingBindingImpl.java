/*
 * Maps three ids to the title, message and next button, and copies the title and message strings
 * into their text views on rebind. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings clears the flags under the lock and writes only the texts
 * whose own bit, or the full-rebind bit, is set.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.payments.otherbanks.VMOtherBankCardsMain;

/**
 * The binding the data binding compiler generates for the activity_other_bank_cards_onboarding layout: views found by id, variables written to their views.
 */
public final class OtherBankCardsOnboardingBindingImpl extends OtherBankCardsOnboardingBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.other_bank_cards_onboarding_title, 1);
        sViewsWithIds.put(R.id.other_bank_cards_onboarding_message, 2);
        sViewsWithIds.put(R.id.other_bank_cards_onboarding_next, 3);
    }

    /**
     * Bit 1 is the title, 2 the message, 4 the view model and 8 a full rebind. The field starts at
     * -1 until the constructor's invalidateAll sets it to 8.
     */
    private long dirtyFlags = -1;

    public OtherBankCardsOnboardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses four slots, the root plus the three views with ids, in the order the parent
        // constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OtherBankCardsOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (Button) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Tags the root so the library can return this binding for it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough, because both text masks include it.
            dirtyFlags = 8;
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
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setMessage(String message) {
        this.mMessage = message;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setViewModel(VMOtherBankCardsMain viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        // The dirty bit here is 4 while the property id is 3; dirty bits and variable ids are
        // numbered separately.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 1, 2 and 3 go to title, message and view model; any other id returns false. A value
        // of the wrong type fails its cast.
        if (1 == variableId) {
            setTitle((String) variable);
        } else if (2 == variableId) {
            setMessage((String) variable);
        } else if (3 == variableId) {
            setViewModel((VMOtherBankCardsMain) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // The mask 9 is the title bit plus the full-rebind bit. After setMessage alone, flags 2 &
        // 9 = 0, so the title is left as it is; a view model change (bit 4) matches neither mask.
        if ((flags & 9) != 0) {
            TextViewBindingAdapter.setText(this.titleText, this.mTitle);
        }
        // The mask 10 is the message bit plus the full-rebind bit; for example, flags 2 & 10 = 2
        // writes the message.
        if ((flags & 10) != 0) {
            TextViewBindingAdapter.setText(this.messageText, this.mMessage);
        }
    }
}
