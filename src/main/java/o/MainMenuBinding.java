/*
 * Data binding for the main menu layout. It locates the root and 17 id-mapped views into an
 * 18-slot array and hands them to MainMenuBindingBase in that class's constructor order. The
 * binding declares no variables or observed fields, so its dirty flag only moves between 1 (rebind
 * requested) and 0 (bound), and executeBindings just clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;

public final class MainMenuBinding extends MainMenuBindingBase {
    /**
     * Null because the layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1; the constructor sets it to 1 before requesting the first rebind.
     */
    private long mDirtyFlags = -1;

    /**
     * Marks the binding dirty with flag 1 before calling requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Stays true from construction or invalidateAll until executeBindings runs.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind. Clearing the flag makes hasPendingBindings report false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        // These slot numbers must match the indices cast in the private constructor, or views land
        // in the wrong fields.
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.mainMenuCampaigns, 1);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.mainMenuCampaignsImg, 2);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.mainMenuCampaignsTitle, 3);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.mainMenuCardInfo, 4);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.mainMenuCardInfoImg, 5);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.mainMenuCardInfoTitle, 6);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.mainMenuSpecialToMe, 7);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.mainMenuSpecialToMeImg, 8);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.mainMenuSpecialToMeTitle, 9);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.mainMenuPayments, 10);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.mainMenuPaymentsImg, 11);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.mainMenuPaymentsTitle, 12);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.mainMenuPaymentsNewBadge, 13);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.mainMenuMore, 14);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.mainMenuMoreImg, 15);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.mainMenuMoreTitle, 16);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.mainMenuMoreNewBadge, 17);
    }

    public MainMenuBinding(DataBindingComponent dataBindingComponent, View root) {
        // Eighteen slots: the 17 mapped views plus the root at slot 0.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private MainMenuBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Arguments follow MainMenuBindingBase's parameter order, not slot order; for example,
        // slots 14, 15, 17 and 16 are passed in that sequence. Each cast must match the view's
        // class in the layout, or it throws ClassCastException.
        super(dataBindingComponent, root, (androidx.appcompat.widget.LinearLayoutCompat) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (GBTextView) bindings[3], (androidx.appcompat.widget.LinearLayoutCompat) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (GBTextView) bindings[6], (RelativeLayout) bindings[14], (androidx.appcompat.widget.AppCompatImageView) bindings[15], (RelativeLayout) bindings[17], (GBTextView) bindings[16], (RelativeLayout) bindings[10], (androidx.appcompat.widget.AppCompatImageView) bindings[11], (RelativeLayout) bindings[13], (GBTextView) bindings[12], (RelativeLayout) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[8], (GBTextView) bindings[9], (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]);
        mainMenuLayout.setTag(null);
        // Tags the root with this binding under the library's dataBinding id, so the binding can
        // be found from its view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marking the binding dirty and requesting a rebind schedules the first executeBindings
        // pass.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
        // No observable fields are bound, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is rejected.
        return false;
    }
}
