/*
 * Data binding for an opportunity offer item. The constructor maps five views from the layout, and
 * setOffer or invalidateAll mark dirty bits and request a rebind. executeBindings later reads and
 * clears those bits under a lock, then copies the offer's content text, button name and
 * other-button flag into the views. Bit 1 marks the offer and bit 2 marks everything, so masking
 * with 3 refreshes the views in either case. Only variable id 61 is accepted, and onFieldChange
 * never reports a change.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.models.VMItemOpportunityOffer;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OpportunityOfferItemBinding extends ItemOpportunityOfferBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    private final CardView cardView;

    private final GBTextView contentTextView;
    /**
     * Starts at -1, with all bits set, until the constructor sets it to 2; a value of 0 means no
     * binding is pending.
     */
    private long dirtyFlags = -1;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Only the buttons layout is mapped by id, at index 4; mapBindings fills the other indices
        // from the layout.
        VIEWS_WITH_IDS.put(R.id.item_opportunitylist_offer_buttons, 4);
    }

    public OpportunityOfferItemBinding(DataBindingComponent bindingComponent, View view) {
        // 5 is the size of the bindings array, indices 0 to 4.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5
                , INCLUDES, VIEWS_WITH_IDS));
    }

    private OpportunityOfferItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (GBButton) bindings[2], (LinearLayoutCompat) bindings[4], (GBButton) bindings[3]);
        this.actionButton.setTag(null);
        this.buttonsLayout.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentTextView = (GBTextView) bindings[1];
        this.contentTextView.setTag(null);
        // The root view's dataBinding tag points back to this binding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 makes the first executeBindings fill every view even before an offer is set.
            // With a null offer, both texts are set to null and the buttons are hidden.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setOffer(VMItemOpportunityOffer offer) {
        this.offer = offer;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers of property 61, the same id that setVariable accepts.
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and reset under the lock, so a change made during binding sets new
            // bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VMItemOpportunityOffer offer = this.offer;
        String contentText = null;
        int visibility = 0;
        Boolean otherButtonVisible = null;
        String buttonName = null;
        boolean showButtons = false;
        // Example: after setOffer alone the flags are 1, and 1 & 3 = 1, so the views update; at 0
        // no view is touched.
        long offerDirty = dirtyFlags & 3;
        if (offerDirty != 0) {
            if (offer != null) {
                contentText = offer.getContentText();
                otherButtonVisible = offer.isOtherButtonVisible();
                buttonName = offer.getButtonName();
            }
            // A null flag, or a null offer, counts as false and hides the buttons.
            if (otherButtonVisible != null) {
                showButtons = otherButtonVisible.booleanValue();
            }
        }
        if (offerDirty != 0) {
            TextViewBindingAdapter.setText(this.actionButton, buttonName);
            LinearLayoutCompat linearLayoutCompat = this.buttonsLayout;
            if (!showButtons) {
                // 8 is View.GONE; the default 0 is View.VISIBLE.
                visibility = 8;
            }
            linearLayoutCompat.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.contentTextView, contentText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this binding has no such variable.
        if (61 == variableId) {
            setOffer((VMItemOpportunityOffer) variable);
        } else {
            return false;
        }
        return true;
    }
}
