/*
 * Data binding for the "more menu" layout, which has no layout variables: it only resolves the
 * menu's views once and hands them to the superclass. The static table maps each view id to a
 * slot, and `mapBindings` fills a 23-slot array from the root view using it. The private
 * constructor casts each slot to its widget type in the order the superclass expects. The dirty
 * flag is the only state; with no variables, a rebind just clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowViewWithBadge;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public final class MoreMenuBinding extends ActivityMoreMenuBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot index, filled by the static block with slots 1 to 22; slot 0 is the root
     * layout, which needs no entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    /**
     * Starts as -1 (all bits set), so any call made before the constructor finishes already
     * reports pending bindings.
     */
    private long mDirtyFlags = -1;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty; `requestRebind` then schedules `executeBindings`, which
            // clears the flag again.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        // There are no variables or expressions to apply, so executing only resets the flag.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public MoreMenuBinding(DataBindingComponent bindingComponent, View root) {
        // 23 is one root slot plus the 22 ids registered in the static block; a new id in the
        // table needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private MoreMenuBinding(DataBindingComponent libraryinfo, View view, Object[] bindings) {
        // Each index must match the static table: slot 4 is `moreMenuApplicationTrace` and is
        // passed first, slot 3 is `moreMenuCampaignTrace`, and so on. A mismatch between the
        // table, these casts and the superclass parameter order gives a `ClassCastException` or
        // wrong fields.
        super(libraryinfo, view, (ButtonWithRightArrowViewWithBadge) bindings[4], (TableLayout) bindings[13], (GBTextView) bindings[18], (GBTextView) bindings[20], (GBTextView) bindings[16], (GBTextView) bindings[17], (GBTextView) bindings[19], (GBTextView) bindings[15], (GBTextView) bindings[21], (GBTextView) bindings[14], (ButtonWithRightArrowViewWithBadge) bindings[3], (ButtonWithRightArrowViewWithBadge) bindings[5], (ButtonWithRightArrowViewWithBadge) bindings[10], (LinearLayoutCompat) bindings[9], (ButtonWithRightArrowViewWithBadge) bindings[8], (GBButton) bindings[22], (ButtonWithRightArrowViewWithBadge) bindings[12], (LinearLayoutCompat) bindings[11], (ButtonWithRightArrowViewWithBadge) bindings[6], (ButtonWithRightArrowViewWithBadge) bindings[7], (ButtonWithRightArrowViewWithBadge) bindings[2], (ScrollView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding under the data-binding tag lets later lookups on this root view find
        // this instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are bound, so no change ever triggers a rebind.
        return false;
    }

    static {
        sViewsWithIds.put(R.id.moremenuScrollLayout, 1);
        sViewsWithIds.put(R.id.moreMenuSettingsButton, 2);
        sViewsWithIds.put(R.id.moreMenuCampaignTrace, 3);
        sViewsWithIds.put(R.id.moreMenuApplicationTrace, 4);
        sViewsWithIds.put(R.id.moreMenuCheckUp, 5);
        sViewsWithIds.put(R.id.moreMenuOtherBankCard, 6);
        sViewsWithIds.put(R.id.moreMenuPinSet, 7);
        sViewsWithIds.put(R.id.moreMenuInformations, 8);
        sViewsWithIds.put(R.id.moreMenuIgaMain, 9);
        sViewsWithIds.put(R.id.moreMenuIga, 10);
        sViewsWithIds.put(R.id.moreMenuLogoutMain, 11);
        sViewsWithIds.put(R.id.moreMenuLogout, 12);
        sViewsWithIds.put(R.id.moreMenuBottomInfo, 13);
        sViewsWithIds.put(R.id.moreMenuBottomInfoVersion, 14);
        sViewsWithIds.put(R.id.moreMenuBottomInfoSessionid, 15);
        sViewsWithIds.put(R.id.moreMenuBottomInfoDeviceid, 16);
        sViewsWithIds.put(R.id.moreMenuBottomInfoOpaqueid, 17);
        sViewsWithIds.put(R.id.moreMenuBottomInfoAppid, 18);
        sViewsWithIds.put(R.id.moreMenuBottomInfoScrRes, 19);
        sViewsWithIds.put(R.id.moreMenuBottomInfoDensity, 20);
        sViewsWithIds.put(R.id.moreMenuBottomInfoTime, 21);
        sViewsWithIds.put(R.id.moreMenuLogin, 22);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
