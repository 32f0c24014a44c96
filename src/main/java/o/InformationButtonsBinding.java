/*
 * Binds the information menu layout of three arrow buttons in a root LinearLayout, with no
 * variables or observed fields. The constructor maps four slots: slot 0 is the root and slots 1 to
 * 3 are the security info, credit contract and contact us buttons. It passes the buttons to the
 * superclass and marks a full invalidation. executeBindings only clears the flag.
 */
package o;


import common.InformationMenuBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowViewWithBadge;
import androidx.databinding.DataBindingComponent;

public final class InformationButtonsBinding extends InformationMenuBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    /**
     * The root LinearLayout is kept here because the superclass receives only the three buttons.
     */
    private final LinearLayout rootLayout;

    // views with ids, mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.information_security_info_button, 1);
        sViewsWithIds.put(R.id.information_credit_contract_button, 2);
        sViewsWithIds.put(R.id.information_contact_us_button, 3);
    }

    public InformationButtonsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private InformationButtonsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Buttons go in reverse index order (3, 2, 1): contact us, credit contract, then security
        // info.
        super(bindingComponent, view, (ButtonWithRightArrowViewWithBadge) bindings[3], (ButtonWithRightArrowViewWithBadge) bindings[2], (ButtonWithRightArrowViewWithBadge) bindings[1]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 marks the pending first pass. hasPendingBindings reports true until
            // executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is written to the buttons; their content comes from the layout itself.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, because no variables exist for this layout.
        return false;
    }
}
