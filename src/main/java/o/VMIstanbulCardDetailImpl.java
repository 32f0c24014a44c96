/*
 * Binds the card detail layout, passing the located views to the base class and keeping the root
 * layout. It has no variables and observes nothing. The only bound work is giving the title and
 * subtitle text views the Roboto-Bold.ttf typeface, which happens on the first bind and after
 * invalidateAll.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.widgetgb.GBListView;
import androidx.databinding.DataBindingComponent;

public final class VMIstanbulCardDetailImpl extends VMIstanbulCardDetail {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 12. Slot 0 is the root, and slots 1 and 2 are the title and
     * subtitle views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootView;
    private long dirtyFlags;

    static {
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.relLayout_animationParent, 3);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.layout_currency, 4);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.isim, 5);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.layout_sector, 6);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.select_arrow_sector, 7);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.text_extract, 8);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.view_payment, 9);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.text_payment, 10);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.listView, 11);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.text_warning, 12);
    }

    public VMIstanbulCardDetailImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 13, sIncludes, sViewsWithIds));
    }

    private VMIstanbulCardDetailImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Each slot is cast to the type the base binding expects. Slot 9 is passed as a plain
        // View.
        super(component, view, (ImageView) bindings[5], (RelativeLayout) bindings[4], (RelativeLayout) bindings[6], (GBListView) bindings[11], (LinearLayout) bindings[3], (ImageView) bindings[7], (AppCompatTextView) bindings[1], (GBTextView) bindings[8], (GBTextView) bindings[10], (AppCompatTextView) bindings[2], (GBTextView) bindings[12], (View) bindings[9]);
        this.dirtyFlags = -1;
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the only pending bit this binding uses, so the first bind applies the
            // fonts.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both views load the typeface through their own context. Nothing else is bound, so a bind
        // with bit 1 clear does nothing.
        if ((flags & 1) != 0) {
            AppCompatTextView primaryText = this.titleView;
            primaryText.setTypeface(FontUtils.loadTypeface(primaryText.getContext(), "Roboto-Bold.ttf"));
            AppCompatTextView secondaryText = this.subtitleView;
            secondaryText.setTypeface(FontUtils.loadTypeface(secondaryText.getContext(), "Roboto-Bold.ttf"));
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes are never handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
