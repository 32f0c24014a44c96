/*
 * Data binding for a layout with a subscription row: the root is mapped into nineteen binding
 * slots, seventeen of which go to the superclass, and pending changes are kept in a dirty-bit
 * mask. Each of the two setters stores its value, sets its bit, notifies a property id and
 * requests a rebind. executeBindings then takes and clears the mask under the lock and applies the
 * flag to visibility, clickability and focus, and the title to its text view. A full rebind uses
 * bit 4, which passes both mask tests because 4 & 5 and 4 & 6 are both nonzero.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BaseVerifyActivity extends ActivitySpecialBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 = flag, 2 = subscription title text, 4 = full rebind.
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final GBTextView mboundView3;

    static {
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views that have ids but no binding expressions are given slots 5 to 18. Slots 0 to 4
        // hold the tagged views that the constructor reads.
        sparseIntArray.put(com.solrotro.bonusapp.R.id.activity_special_linear_layout_opportunitylist, 5);
        sparseIntArray.put(com.solrotro.bonusapp.R.id.opportunitylist_icon, 6);
        sparseIntArray.put(com.solrotro.bonusapp.R.id.opportunitylist_text_wrapper, 7);
        sparseIntArray.put(com.solrotro.bonusapp.R.id.opportunitylist_title, 8);
        sparseIntArray.put(com.solrotro.bonusapp.R.id.opportunitylist_sub_text, 9);
        sparseIntArray.put(com.solrotro.bonusapp.R.id.opportunitylist_arrow, 10);
        sparseIntArray.put(com.solrotro.bonusapp.R.id.activity_special_linear_layout_campaign_trends, 11);
        sparseIntArray.put(com.solrotro.bonusapp.R.id.money_control_icon, 12);
        sparseIntArray.put(com.solrotro.bonusapp.R.id.money_control_text_wrapper, 13);
        sparseIntArray.put(com.solrotro.bonusapp.R.id.money_control_title, 14);
        sparseIntArray.put(com.solrotro.bonusapp.R.id.money_control_arrow, 15);
        sparseIntArray.put(com.solrotro.bonusapp.R.id.subscription_icon, 16);
        sparseIntArray.put(com.solrotro.bonusapp.R.id.subscription_text_wrapper, 17);
        sparseIntArray.put(com.solrotro.bonusapp.R.id.subscription_arrow, 18);
    }

    public BaseVerifyActivity(DataBindingComponent component, View root) {
        // The nineteen slots are indices 0 to 18, matching the highest index placed in
        // sViewsWithIds.
        this(component, root, mapBindings(component, root, 19, BaseVerifyActivity.includes, BaseVerifyActivity.sViewsWithIds));
    }

    private BaseVerifyActivity(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (RelativeLayout) bindings[11], (RelativeLayout) bindings[5], (ImageView) bindings[15], (ImageView) bindings[12], (LinearLayout) bindings[13], (GBTextView) bindings[14], (ImageView) bindings[10], (ImageView) bindings[6], (GBTextView) bindings[9], (RelativeLayout) bindings[7], (GBTextView) bindings[8], (RelativeLayout) bindings[1], (ImageView) bindings[18], (LinearLayout) bindings[4], (ImageView) bindings[16], (RelativeLayout) bindings[17], (GBTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag(null);
        (this.mboundView3 = (GBTextView) bindings[3]).setTag(null);
        this.subscriptionLayout.setTag(null);
        this.subscriptionDetailLayout.setTag(null);
        this.subscriptionTitle.setTag(null);
        // Tagging the root with this binding lets the data binding library find the binding again
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 makes the first executeBindings apply both the flag and the title, even if
            // neither setter has been called.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is pending, including the full-rebind bit set at
            // construction or by invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void setFlag(final Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            // Bit 1 belongs to the flag. Property id 16 is the same id that setVariable routes to
            // this setter.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void setSubscriptionTitleText(final String subscriptionTitleText) {
        this.subscriptionTitleText = subscriptionTitleText;
        synchronized (this) {
            // Bit 2 belongs to the title text. Id 35 is the id that setVariable routes here.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The mask is read and cleared in one locked step, so a setter that runs during the
            // bind leaves its bit for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean flag = this.flag;
        final String subscriptionTitleText = this.subscriptionTitleText;
        // 5 selects the flag bit (1) or the full-rebind bit (4).
        final long flagBits = 5L & mDirtyFlags;
        boolean booleanValue = false;
        int titleVisibility = 0;
        int detailVisibility = 0;
        if (flagBits != 0L) {
            // A null flag leaves booleanValue false, so it behaves like false.
            if (flag != null) {
                booleanValue = flag;
            }
            long updatedFlags = mDirtyFlags;
            if ((updatedFlags & 0x5L) != 0x0L) {
                if (booleanValue) {
                    // The added bits lie above the bits tested below, so they do not change which
                    // branches run.
                    updatedFlags = (mDirtyFlags | 0x10L | 0x40L);
                    updatedFlags |= 0x100L;
                } else {
                    updatedFlags = (mDirtyFlags | 0x8L | 0x20L);
                    updatedFlags |= 0x80L;
                }
                mDirtyFlags = updatedFlags;
            }
            // In Android, 8 is GONE and 0 is VISIBLE. When the flag is true the detail layout is
            // hidden and the title view is shown, and when it is false the reverse happens.
            detailVisibility = (booleanValue ? 8 : 0);
            titleVisibility = (booleanValue ? 0 : 8);
        }
        if ((0x5L & mDirtyFlags) != 0x0L) {
            this.mboundView3.setVisibility(titleVisibility);
            // The row is clickable and focusable only while the flag is true.
            this.subscriptionLayout.setClickable(booleanValue);
            this.subscriptionLayout.setFocusable(booleanValue);
            this.subscriptionDetailLayout.setVisibility(detailVisibility);
        }
        // 6 selects the title bit (2) or the full-rebind bit (4). For example, after only
        // setSubscriptionTitleText the mask is 2: 2 & 5 is 0, so visibility is skipped, and 2 & 6
        // is 2, so the text is set.
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            TextViewBindingAdapter.setText(this.subscriptionTitle, subscriptionTitleText);
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for ids 16 and 35. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (16 == variableId) {
            setFlag((Boolean) variable);
        } else if (35 == variableId) {
            setSubscriptionTitleText((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
