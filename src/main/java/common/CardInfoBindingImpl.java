/*
 * Binds an eight-view layout whose views carry no data variables. The public constructor maps the
 * inflated tree into an array by view id; the private one hands those views to the superclass and
 * tags the root with this binding. A dirty flag records whether a rebind is still pending. With no
 * variable or observable field, setVariable and onFieldChange always return false, and
 * executeBindings only clears the flag.
 */
package common;


import o.ActivityAddIstanbulCardInfoBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GBWebView;
import androidx.databinding.DataBindingComponent;

public final class CardInfoBindingImpl extends ActivityAddIstanbulCardInfoBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: all set before construction, 1 after invalidation and 0 once bindings have run,
     * so hasPendingBindings is true for any nonzero value.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout rootLayout;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // which has no id entry here.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageScreenShot, 1);
        sViewsWithIds.put(R.id.info_layout, 2);
        sViewsWithIds.put(R.id.info_close, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.info_header, 5);
        sViewsWithIds.put(R.id.info_image, 6);
        sViewsWithIds.put(R.id.info_text, 7);
    }

    public CardInfoBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, INCLUDES, sViewsWithIds));
    }

    private CardInfoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow the superclass constructor's order, not slot order, so each cast must
        // match the view type stored at the slot it reads.
        super(dataBindingComponent, view, (CardView) objArr[4], (ImageView) objArr[1], (ImageButton) objArr[3], (GBTextView) objArr[5], (ImageView) objArr[6], (RelativeLayout) objArr[2], (GBWebView) objArr[7]);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
