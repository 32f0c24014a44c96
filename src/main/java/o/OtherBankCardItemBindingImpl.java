/*
 * Implements data binding for one bank-card list item, whose single variable, item, feeds three
 * text views. setItem stores the item, sets bit 1 and requests a rebind. The constructor and
 * invalidateAll set bit 2. executeBindings takes and clears the flags under the lock, then writes
 * bank name, masked number and card name text into the views.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.data.output.otherbankcards.OtherBankCardItem;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OtherBankCardItemBindingImpl extends OtherBankCardItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two image views are mapped by id here, to slots 4 and 5; slots 0 to 3 are not in
     * this table.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.other_bank_card_image, 4);
        sViewsWithIds.put(R.id.other_bank_cards_item_arrow, 5);
    }

    public OtherBankCardItemBindingImpl(DataBindingComponent owner, View root) {
        // 6 slots: the root, three text views and the two images.
        this(owner, root, mapBindings(owner, root, 6, sIncludes, sViewsWithIds));
    }

    private OtherBankCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (GBTextView) bindings[1], (ConstraintLayout) bindings[0], (GBTextView) bindings[2], (GBTextView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5]);
        this.mDirtyFlags = -1;
        this.bankNameTextView.setTag(null);
        this.cardLayout.setTag(null);
        this.cardNumberText.setTag(null);
        this.cardInfoText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 means everything is invalid; bit 1 is reserved for item changes.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(OtherBankCardItem variable) {
        this.item = variable;
        synchronized (this) {
            // OR keeps earlier bits: after construction the flags are 2, and setItem makes them 3.
            this.mDirtyFlags |= 1;
        }
        // 27 is the same variable id that setVariable accepts.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        String bankName;
        String maskedNumber;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Cleared under the lock, so a setItem that arrives during the pass sets new bits and
            // requests another pass.
            this.mDirtyFlags = 0;
        }
        OtherBankCardItem otherBankCardItem = this.item;
        // Mask 3 covers both bits, e.g. flags 2 give 2 & 3 = 2, so a full invalidate also rebinds
        // the text.
        long itemFlags = dirtyFlags & 3;
        String cardNameText = null;
        // With a null item all three strings stay null, and the text views are set to null text.
        if (itemFlags == 0 || otherBankCardItem == null) {
            bankName = null;
            maskedNumber = null;
        } else {
            String cardMaskedNumber = otherBankCardItem.getCardMaskedNumber();
            bankName = otherBankCardItem.getBankNameText();
            maskedNumber = cardMaskedNumber;
            cardNameText = otherBankCardItem.getCardNameText();
        }
        // Views are only touched when the item or full-invalidate bit was set.
        if (itemFlags != 0) {
            TextViewBindingAdapter.setText(this.bankNameTextView, bankName);
            TextViewBindingAdapter.setText(this.cardNumberText, maskedNumber);
            TextViewBindingAdapter.setText(this.cardInfoText, cardNameText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A variable of the wrong type fails the cast with ClassCastException.
        if (27 == variableId) {
            setItem((OtherBankCardItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
