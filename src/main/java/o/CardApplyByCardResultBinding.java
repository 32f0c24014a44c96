/*
 * Binds the result screen of a card application to two variables: a message string and a success
 * flag. Each setter stores its value, sets its own dirty bit, notifies the property id and
 * requests a rebind. executeBindings then takes and clears the bits under the object lock and
 * touches only the views those bits affect. Success shows the info and apply views, picks one icon
 * and leaves the scroll view unstretched. Failure or null hides those views and picks the other
 * icon.
 */
package o;
import androidx.core.content.ContextCompat;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;

public final class CardApplyByCardResultBinding extends CardApplyByCardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding-array slots 9 to 13; slots 0 to 8 are filled by mapBindings from
     * the layout's bound views.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means message changed, 0x2 means success changed, 0x4 means everything must rebind.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final ScrollView mboundView1;
    private final ImageView mboundView2;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.main_content, 9);
        CardApplyByCardResultBinding.sViewsWithIds.put(R.id.helper_divider, 10);
        CardApplyByCardResultBinding.sViewsWithIds.put(R.id.card_apply_by_card_info_icon_wrapper, 11);
        CardApplyByCardResultBinding.sViewsWithIds.put(R.id.card_apply_by_card_result_info_text, 12);
        CardApplyByCardResultBinding.sViewsWithIds.put(R.id.card_apply_by_card_result_card_apply_trace_button, 13);
    }
    
    public CardApplyByCardResultBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Collects 14 views (slots 0 to 13) in one pass over the view tree, then hands the array
        // to the private constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 14, CardApplyByCardResultBinding.sIncludes, CardApplyByCardResultBinding.sViewsWithIds));
    }
    
    private CardApplyByCardResultBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Each superclass field takes the view at the slot cast here, so the slot numbers must
        // stay in step with sViewsWithIds and the layout.
        super(dataBindingComponent, view, (GBTextView)array[3], (RelativeLayout)array[11], (ConstraintLayout)array[7], (GBTextView)array[13], (ConstraintLayout)array[8], (GBTextView)array[12], (GBTextView)array[4], (GBTextView)array[5], (GBTextView)array[6], (View)array[10], (LinearLayout)array[9]);
        this.mDirtyFlags = -1L;
        this.cardInfoTitle.setTag((Object)null);
        this.cardInfoSubtitle.setTag((Object)null);
        this.cardResultTitle.setTag((Object)null);
        this.cardResultSubtitle.setTag((Object)null);
        this.cardApplyButton.setTag((Object)null);
        this.cardApplyTitle.setTag((Object)null);
        (this.mboundView0 = (LinearLayout)array[0]).setTag((Object)null);
        (this.mboundView1 = (ScrollView)array[1]).setTag((Object)null);
        (this.mboundView2 = (ImageView)array[2]).setTag((Object)null);
        // Tags the root with this binding so later lookups on the same view return it instead of
        // binding again.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4, which matches both the 0x6 and 0x5 masks below, so the first pass
            // applies the message and the success state together.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }
    
    @Override
    public final void setMessage(final String message) {
        this.message = message;
        synchronized (this) {
            // Message changes set bit 0x1, so only the subtitle text is rebound, not the
            // visibilities or icon.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(29);
        super.requestRebind();
    }
    
    @Override
    public final void setSuccess(final Boolean success) {
        this.success = success;
        synchronized (this) {
            // Success changes set bit 0x2, which reaches the visibility, viewport and icon branch
            // but not the text branch.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copies and clears the bits inside the lock, so a setter that runs during binding
            // sets a fresh bit and schedules another pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String message2 = this.message;
        Drawable d = null;
        final Boolean success = this.success;
        int visibility = 0;
        boolean fillViewport = false;
        // Nonzero when success changed (0x2) or a full rebind is pending (0x4); either way the
        // icon and visibilities are worked out again.
        final long n = mDirtyFlags & 0x6L;
        if (n != 0L) {
            boolean b4;
            // A null flag counts as failure, so the views are hidden until success is set to true.
            if (success == null) {
                b4 = false;
            }
            else {
                b4 = success;
            }
            if (n != 0L) {
                if (b4) {
                    mDirtyFlags = mDirtyFlags | 0x10L | 0x40L;
                }
                else {
                    mDirtyFlags = mDirtyFlags | 0x8L | 0x20L;
                }
            }
            d = ContextCompat.getDrawable(this.mboundView2.getContext(), b4 ? R.drawable.check_yesil : R.drawable.uyari_turuncu);
            // 0 shows the views and 8 removes them from layout; for example success true gives 0
            // and fillViewport false.
            visibility = b4 ? 0 : 8;
            // the scroll view fills the viewport only for the failure result
            fillViewport = !b4;
        }
        if ((0x6L & mDirtyFlags) != 0x0L) {
            this.cardInfoTitle.setVisibility(visibility);
            this.cardInfoSubtitle.setVisibility(visibility);
            this.cardResultTitle.setVisibility(visibility);
            this.cardApplyButton.setVisibility(visibility);
            this.cardApplyTitle.setVisibility(visibility);
            this.mboundView1.setFillViewport(fillViewport);
            this.mboundView2.setImageDrawable(d);
        }
        // Mask 0x5 covers a message change or a full rebind; a success-only change (0x2) leaves
        // the text as it is.
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            TextViewBindingAdapter.setText(this.cardResultSubtitle, message2);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes generic variable ids to the typed setters; any other id returns false so the
        // caller knows it was not handled.
        if (29 == variableId) {
            setMessage((String) variable);
        } else if (14 == variableId) {
            setSuccess((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
