/*
 * Binds a VMItemOpportunityCampaign to one list item. setItem stores the item, sets dirty bit 1
 * and requests a rebind. executeBindings then copies the content text and end date into text
 * views, builds the last-day label and sets the container's opacity. Dirty bit 1 marks an item
 * change and bit 2 a full invalidation, and either one leads to the same view updates. setVariable
 * sends variable id 60 to setItem and refuses every other id.
 */
package o;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.models.VMItemOpportunityCampaign;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.PropertyChangeRegistry;

public final class OpportunityCampaignItemBindingImpl extends OpportunityCampaignItemBinding {
    private final CardView cardView;
    private final GBTextView contentTextView;
    /**
     * Starts at -1, with every bit set, until the constructor narrows it to the invalidate bit.
     */
    private long dirtyFlags = -1;
    private final GBTextView endDateView;
    private final GBTextView lastDayView;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public OpportunityCampaignItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 14 slots: indexes 0 to 4 are found without ids (card, content text, container, end date,
        // last day), and indexes 5 to 13 come from sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private OpportunityCampaignItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (LinearLayoutCompat) objArr[6], (GBButton) objArr[13], (LinearLayoutCompat) objArr[10], (LinearLayoutCompat) objArr[11], (LinearLayoutCompat) objArr[7], (AppCompatImageView) objArr[8], (GBTextView) objArr[9], (GBTextView) objArr[12], (ConstraintLayout) objArr[5], (LinearLayoutCompat) objArr[2]);
        // Each view found without an id has its tag cleared once captured, then the root is tagged
        // with this binding.
        this.container.setTag(null);
        this.cardView = (CardView) objArr[0];
        this.cardView.setTag(null);
        this.contentTextView = (GBTextView) objArr[1];
        this.contentTextView.setTag(null);
        this.endDateView = (GBTextView) objArr[3];
        this.endDateView.setTag(null);
        this.lastDayView = (GBTextView) objArr[4];
        this.lastDayView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 alone is enough, because executeBindings tests bits 1 and 2 together.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.item_opportunitylist_main_layout, 5);
        sViewsWithIds.put(R.id.item_opportunitylist_buttons, 6);
        sViewsWithIds.put(R.id.item_opportunitylist_favourite_button, 7);
        sViewsWithIds.put(R.id.item_opportunitylist_favourite_icon, 8);
        sViewsWithIds.put(R.id.item_opportunitylist_favourite_text, 9);
        sViewsWithIds.put(R.id.item_opportunitylist_end_day_layout, 10);
        sViewsWithIds.put(R.id.item_opportunitylist_enrollment_layout, 11);
        sViewsWithIds.put(R.id.item_opportunitylist_follow_title, 12);
        sViewsWithIds.put(R.id.item_opportunitylist_campaign_button, 13);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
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
    public final void setItem(VMItemOpportunityCampaign vMItemOpportunityCampaign) {
        this.mItem = vMItemOpportunityCampaign;
        synchronized (this) {
            // The OR keeps any invalidate bit that is already pending.
            this.dirtyFlags |= 1;
        }
        // Notify registered property listeners, if any, of the item change
        // Callbacks are read under the lock but notified outside it.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a setItem that arrives during binding
        // sets fresh bits and triggers another pass.
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VMItemOpportunityCampaign vMItemOpportunityCampaign = this.mItem;
        String buttonWhereInd = null;
        String contentText;
        String endDate;
        String lastDayText;
        if ((j & 3) != 0) {
            String whereInd;
            // A null item leaves the content text, end date and flag null.
            if (vMItemOpportunityCampaign != null) {
                buttonWhereInd = vMItemOpportunityCampaign.getEndDate();
                contentText = vMItemOpportunityCampaign.getContentText();
                whereInd = vMItemOpportunityCampaign.getButtonWhereInd();
            } else {
                contentText = null;
                whereInd = null;
            }
            // The label is the last_day resource string, a space, then the end date as given.
            lastDayText = new StringBuilder().append(this.lastDayView.getResources().getString(R.string.last_day)).append(' ').append(buttonWhereInd).toString();
            // The local named buttonWhereInd briefly holds the end date; it is copied to endDate
            // here and then overwritten with the flag value.
            endDate = buttonWhereInd;
            buttonWhereInd = whereInd;
        } else {
            contentText = null;
            endDate = null;
            lastDayText = null;
        }
        if ((j & 3) != 0) {
            // Alpha is 1.0 only when the trimmed flag equals "Y" in any case. For example, " y "
            // gives 1.0, while "N" or a null flag gives 0.3.
            this.container.setAlpha(Float.valueOf("Y".equalsIgnoreCase(buttonWhereInd == null ? "" : buttonWhereInd.trim()) ? "1.0" : "0.3").floatValue());
            TextViewBindingAdapter.setText(this.contentTextView, contentText);
            TextViewBindingAdapter.setText(this.endDateView, endDate);
            TextViewBindingAdapter.setText(this.lastDayView, lastDayText);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 60 is the same id that setItem passes to notifyPropertyChanged.
        if (60 == variableId) {
            setItem((VMItemOpportunityCampaign) variable);
        } else {
            return false;
        }
        return true;
    }
}
