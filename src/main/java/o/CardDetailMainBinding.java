/*
 * Binds the card-detail main layout. Its generated constructor resolves the layout's views into
 * the base binding's fields. A long flag word records pending work, and a rebind applies it later.
 * The only work done is setting a Roboto-Light typeface on the title text view, triggered by flag
 * bit 2.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.activity.carddetails.main.VMCardDetailsMain;
import com.solrotro.bonusapp.ui.widgetgb.CardDetailTabComponent;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;

public final class CardDetailMainBinding extends BaseCardDetailMainBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the views array that mapBindings fills. Slots 0 and 1 are
     * absent because the root and the text view are found without an id entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.card_detail_main_appbar, 2);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.collapsableToolbarLayout, 3);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.gbcstmnt_carousel, 4);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.carousel_expand_button, 5);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.imageView1, 6);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.tab_card_detail, 7);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.tab_card_detail_two, 8);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.tab_card_detail_three, 9);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.nestedScrollView, 10);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.fragment_container, 11);
    }

    public CardDetailMainBinding(DataBindingComponent bindingComponent, View view) {
        // The 12 slots cover indices 0 through 11, which the private constructor below casts into
        // typed fields.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private CardDetailMainBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (AppBarLayout) views[2], (LinearLayout) views[5], (CollapsingToolbarLayout) views[3], (androidx.coordinatorlayout.widget.CoordinatorLayout) views[0], (FrameLayout) views[11], (CarouselComponent) views[4], (ImageView) views[6], (androidx.core.widget.NestedScrollView) views[10], (CardDetailTabComponent) views[7], (LinearLayout) views[9], (CardDetailTabComponent) views[8], (TextView) views[1]);
        this.mDirtyFlags = -1;
        // Clears the tags on the two views found without an id, then tags the root with this
        // binding so it can be looked up from the view.
        this.coordinatorLayout.setTag(null);
        this.textView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Marks the typeface step as pending before the first rebind is requested.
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setViewModel(VMCardDetailsMain vMCardDetailsMain) {
        // Only stores the view model. It sets no flag and requests no rebind, and executeBindings
        // never reads it.
        this.mVm = vMCardDetailsMain;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and resetting the flags under the lock keeps an invalidation made during
            // binding pending for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            TextView textView = this.textView;
            textView.setTypeface(FontUtils.loadTypeface(textView.getContext(), "Roboto-Light.ttf"));
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so set calls through the generic path report failure.
        return false;
    }
}
