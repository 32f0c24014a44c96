/*
 * Data binding for a layout that holds a container, a web view, an approval checkbox and a
 * continue button. It has no variables and no observed fields, so its only state is one dirty
 * flag. The constructor and invalidateAll set that flag, and executeBindings clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBCheckbox;
import com.solrotro.bonusapp.ui.widgetgb.GeneralWebView;
import androidx.databinding.DataBindingComponent;

public final class BaseFalconActivity extends ShoppingLoanDocApprovalPdfBinding {
    /**
     * The layout binds no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray idToIndex;
    private long dirtyFlags;
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so no field change ever invalidates the binding.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        // View ids map to binding slots 1 to 4. Slot 0 is the root, which makes the 5 slots passed
        // to mapBindings.
        sparseIntArray.put(com.solrotro.bonusapp.R.id.viewShoppingLoanDoc, 1);
        sparseIntArray.put(com.solrotro.bonusapp.R.id.wVShoppingLoanDoc, 2);
        sparseIntArray.put(com.solrotro.bonusapp.R.id.cbShoppingLoanDocApproval, 3);
        sparseIntArray.put(com.solrotro.bonusapp.R.id.shoppingLoanContinueBtn, 4);
    }

    public BaseFalconActivity(DataBindingComponent getcolorstatelist, View view) {
        this(getcolorstatelist, view, mapBindings(getcolorstatelist, view, 5, includes, idToIndex));
    }

    private BaseFalconActivity(DataBindingComponent getcolorstatelist, View view, Object[] objArr) {
        // The slots go to the parent in the order checkbox, button, container, web view, which is
        // indexes 3, 4, 1, 2.
        super(getcolorstatelist, view, (GBCheckbox) objArr[3], (GBButton) objArr[4], (RelativeLayout) objArr[1], (GeneralWebView) objArr[2]);
        this.dirtyFlags = -1L;
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) objArr[0];
        this.root = constraintLayout;
        constraintLayout.setTag(null);
        // Tagging the view with this binding lets the data binding library find the binding from
        // the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Marks the binding dirty, so the rebind requested next has work pending.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    // Marks the binding dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    // Reports whether any binding is still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    // Clears the dirty flags; this layout has no bound expressions.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, and false tells the caller the variable was not set.
        return false;
    }
}
