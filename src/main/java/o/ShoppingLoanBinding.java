/*
 * Concrete binding for a layout with no binding variables. Seven view ids map to slots 1–7, and
 * mapBindings fills an eight-element array whose slot 0 is the root ConstraintLayout. The private
 * constructor casts those slots into the superclass fields. Construction and invalidateAll set the
 * dirty flag to 1 and request a rebind; executeBindings only resets it, since no variable or field
 * change is ever accepted.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;

public final class ShoppingLoanBinding extends GpayShoppingLoanBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.shoppingLoanErrorLayout, 1);
        viewIdToIndex.put(R.id.shoppingLoanMainLayout, 2);
        viewIdToIndex.put(R.id.shoppingLoanCompanyName, 3);
        viewIdToIndex.put(R.id.shoppingLoanTxnAmount, 4);
        viewIdToIndex.put(R.id.shoppingLoanRemainingTime, 5);
        viewIdToIndex.put(R.id.shoppingLoanRegulationText, 6);
        viewIdToIndex.put(R.id.shoppingLoanContinueButton, 7);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public ShoppingLoanBinding(final DataBindingComponent bindingComponent,
            final View root) {
        // 8 equals seven mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdToIndex));
    }
    private ShoppingLoanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order (slot 3, then 7, 1, 2, 6, 5, 4), so
        // reordering the table requires matching changes here.
        super(bindingComponent, root
            , (GBTextView) bindings[3]
            , (GBButton) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (GBTextView) bindings[6]
            , (GBTextView) bindings[5]
            , (GBTextView) bindings[4]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Attaches this binding to the root view under the library's dataBinding tag id, where the
        // library finds it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // mDirtyFlags is only touched inside synchronized(this), keeping the pending state
        // consistent between the requesting and the executing thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
