/*
 * Concrete data binding for a shopping-loan approval layout with a ConstraintLayout root. The
 * constructor maps the view tree into a ten-slot array through nine id-to-slot entries. It then
 * passes slots 1 to 9 to the DocApprovalListBinding constructor and keeps slot 0 as the root. No
 * variables or observed fields exist, so the dirty flag only tracks whether a rebind was
 * requested, executeBindings clears it, and setVariable rejects every id.
 */
package common;


import o.DocApprovalListBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBCheckbox;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;

public final class ShoppingLoanApproveBindingImpl extends DocApprovalListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers must match the indices cast in the private constructor; for example,
     * shoppingLoanApproveBtn goes to slot 9 and is passed as a GBButton.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tvShoppingLoanApproveDocDesc, 1);
        viewsWithIds.put(R.id.tvFirstShoppingLoan, 2);
        viewsWithIds.put(R.id.cbShoppingLoanDocListItemFirst, 3);
        viewsWithIds.put(R.id.tvSecondShoppingLoan, 4);
        viewsWithIds.put(R.id.rvShoppingLoanApproveDocDesc, 5);
        viewsWithIds.put(R.id.tvErrorMessage, 6);
        viewsWithIds.put(R.id.shoppingLoanApproveButtonsLayout, 7);
        viewsWithIds.put(R.id.shoppingLoanApproveCancelBtn, 8);
        viewsWithIds.put(R.id.shoppingLoanApproveBtn, 9);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Holds 0x1 while a full rebind is pending and 0 after executeBindings; the initial -1 is
     * replaced in the constructor.
     */
    private long dirtyFlags = -1;

    public ShoppingLoanApproveBindingImpl(DataBindingComponent component, View view) {
        // Ten slots hold the root at 0 plus the nine mapped views.
        this(component, view, mapBindings(component, view, 10, includes, viewsWithIds));
    }

    private ShoppingLoanApproveBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Argument order differs from slot order: the checkbox from slot 3 comes first and the
        // description text from slot 1 comes last, so changing either side's order breaks the
        // casts.
        super(component, view, (GBCheckbox) bindings[3],
                (RecyclerView) bindings[5], (GBButton) bindings[9], (LinearLayoutCompat) bindings[7],
                (GBButton) bindings[8], (GBTextView) bindings[6], (GBTextView) bindings[2],
                (GBTextView) bindings[4], (GBTextView) bindings[1]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Storing this binding on the view lets the library return it when asked for the view's
        // binding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Setting the flag before requesting the rebind keeps hasPendingBindings true until
        // executeBindings runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object value, int changeId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }
}
