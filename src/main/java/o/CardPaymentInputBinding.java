/*
 * Concrete binding for a layout with no binding variables. A static table maps nine view ids to
 * slots 1–9, and mapBindings fills a ten-element array whose slot 0 is the root LinearLayout. The
 * private constructor casts the slots into the superclass's view fields. Construction and
 * invalidateAll mark the binding dirty and request a rebind, and executeBindings only clears that
 * mark, because setVariable and onFieldChange always return false.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;

public final class CardPaymentInputBinding extends OtherBankCardResultBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    // maps view ids to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.esult_image_view_status, 1);
        sViewsWithIds.put(R.id.result_text_view_header, 2);
        sViewsWithIds.put(R.id.result_text_view_sub_header, 3);
        sViewsWithIds.put(R.id.card_info, 4);
        sViewsWithIds.put(R.id.other_bank_card_list, 5);
        sViewsWithIds.put(R.id.bonus_pay_mcommerce_info, 6);
        sViewsWithIds.put(R.id.bonus_pay_mcommerce_infoDummy, 7);
        sViewsWithIds.put(R.id.bonus_pay_info1, 8);
        sViewsWithIds.put(R.id.bonus_pay_info12, 9);
    }
    private final LinearLayout rootLayout;

    public CardPaymentInputBinding(final DataBindingComponent bindingComponent,
            final View root) {
        // 10 is the nine mapped ids plus the root slot; adding an id without raising this number
        // puts its index outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, sViewsWithIds));
    }
    private CardPaymentInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order (slots 8 and 9 come
        // first), so a change to the id table must be mirrored here.
        super(bindingComponent, root
            , (GBTextView) bindings[8]
            , (GBTextView) bindings[9]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (ButtonWithRightArrowView) bindings[4]
            , (ImageView) bindings[1]
            , (ButtonWithRightArrowView) bindings[5]
            , (GBTextView) bindings[2]
            , (GBTextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the library's dataBinding tag id, which is where
        // the library looks up the binding for a view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Every read and write of mDirtyFlags happens under this lock, so a rebind requested from
        // one thread and run on another sees a consistent flag.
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
            // True from construction until the first executeBindings; no child bindings are
            // consulted.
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
        // No variables or expressions exist, so clearing the flag is the whole rebind.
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
