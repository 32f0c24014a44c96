/*
 * Data binding class for a layout of 45 slots. A static table maps 44 view ids to slot indices,
 * and mapBindings fills the bindings array from that table. The private constructor casts each
 * slot to the view type that the superclass constructor expects. A single dirty bitmask records
 * whether a bind is pending: invalidateAll and hasPendingBindings read or set it, and
 * executeBindings clears it. The class declares no variables and no observed fields, so binding
 * only resets that mask.
 */
package o;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public final class VerifyOtpActivity extends BonusPayDetailBinding {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts whose bindings it must
     * build.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view's resource id to its slot in the Object[] that mapBindings fills. Slot 0
     * never appears here, so the ids cover slots 1 through 44.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each slot number given here has to match the index cast in the private constructor. A
        // mismatch would hand the superclass a wrong view or throw ClassCastException.
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.activity_bonus_pay_detail_scroll_view,
                1);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.dummy_focus, 2);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.activity_bonuspay_detail_card_carousel,
                3);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.activity_bonuspay_detail_closed_card,
                4);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.activity_bonuspay_detail_main_part,
                5);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.activity_bonuspay_detail_toggle_part,
                6);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.activity_bonuspay_detail_textview_ecommerce_toggle,
                7);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.activity_bonuspay_detail_toggle_ecommerce,
                8);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.bonuspay_detail_row_available_limit,
                9);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.bonuspay_detail_lbl_available_limit,
                10);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.bonuspay_detail_value_available_limit,
                11);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.tableRow2, 12);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.bonuspay_detail_lbl_merchant_name, 13);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.bonuspay_detail_value_merchant_name,
                14);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.tableRowProductInfo, 15);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.bonuspay_item_lbl_product_info, 16);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.bonuspay_item_value_product_info, 17);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.tableRow3, 18);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.bonuspay_detail_lbl_transaction_amount,
                19);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.bonuspay_detail_value_transaction_amount,
                20);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.bonuspay_detail_row_bonus, 21);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.bonuspay_detail_lbl_available_bonus,
                22);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.bonuspay_detail_value_available_bonus,
                23);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.bonuspay_detail_row_firmbonus, 24);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.bonuspay_detail_lbl_available_firmbonus,
                25);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.bonuspay_detail_value_available_firmbonus,
                26);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.table_row_remaining_time, 27);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.bonuspay_detail_text_remaining_time,
                28);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.bonuspay_detail_value_remaining_time,
                29);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.bonuspay_detail_payment_part, 30);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.soft_login_bonus_select_info, 31);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.bonuspay_detail_use_bonus_part, 32);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.bonuspay_detail_chk_use_bonus, 33);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.bonuspay_detail_amount_bonus, 34);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.bonuspay_detail_use_firmbonus_part,
                35);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.bonuspay_detail_chk_use_firmbonus,
                36);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.bonuspay_detail_amount_firmbonus,
                37);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.bonuspay_installment_expendable_combo,
                38);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.bonuspay_installmant_type_error,
                39);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.bonuspay_next_step, 40);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.bonuspay_detail_button_continue, 41);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.activity_bonuspay_cancel_transaction,
                42);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.activity_bonuspay_detail_layout_btn_login,
                43);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.activity_bonuspay_detail_btn_login,
                44);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs. Bit 0x1 is the only bit this class sets itself, and executeBindings resets the mask to
     * 0.
     */
    private long mDirtyFlags = -1L;

    public VerifyOtpActivity(
            DataBindingComponent bindingComponent,
            View root) {
        // 45 is the array length: slot 0 plus the 44 slots listed in sViewsWithIds. It must stay
        // larger than the highest index in the table.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private VerifyOtpActivity(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Arguments go to the superclass in its parameter order, not in slot order. For example,
        // bindings[42] comes second and bindings[0], the only slot missing from sViewsWithIds, is
        // passed as the root LinearLayout.
        super(bindingComponent, root, (android.widget.ScrollView) bindings[1],
                (com.solrotro.bonusapp.ui.widgetgb.GBButton) bindings[42],
                (com.solrotro.bonusapp.ui.widgetgb.GBButton) bindings[44],
                (com.solrotro.bonusapp.ui.widgetgb.CarouselComponent) bindings[3],
                (com.solrotro.bonusapp.ui.widgetgb.GBTextView) bindings[4],
                (android.widget.LinearLayout) bindings[43],
                (android.widget.LinearLayout) bindings[5],
                (com.solrotro.bonusapp.ui.widgetgb.GBTextView) bindings[7],
                (android.widget.ToggleButton) bindings[8],
                (android.widget.TableLayout) bindings[6],
                (com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText) bindings[34],
                (com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText) bindings[37],
                (com.solrotro.bonusapp.ui.widgetgb.GBButton) bindings[41],
                (com.solrotro.bonusapp.ui.widgetgb.GBCheckbox) bindings[33],
                (com.solrotro.bonusapp.ui.widgetgb.GBCheckbox) bindings[36],
                (com.solrotro.bonusapp.ui.widgetgb.GBTextView) bindings[22],
                (com.solrotro.bonusapp.ui.widgetgb.GBTextView) bindings[25],
                (com.solrotro.bonusapp.ui.widgetgb.GBTextView) bindings[10],
                (com.solrotro.bonusapp.ui.widgetgb.GBTextView) bindings[13],
                (com.solrotro.bonusapp.ui.widgetgb.GBTextView) bindings[19],
                (android.widget.LinearLayout) bindings[30],
                (android.widget.TableRow) bindings[9], (android.widget.TableRow) bindings[21],
                (android.widget.TableRow) bindings[24],
                (com.solrotro.bonusapp.ui.widgetgb.GBTextView) bindings[28],
                (android.widget.LinearLayout) bindings[32],
                (android.widget.LinearLayout) bindings[35],
                (com.solrotro.bonusapp.ui.widgetgb.GBTextView) bindings[23],
                (com.solrotro.bonusapp.ui.widgetgb.GBTextView) bindings[26],
                (com.solrotro.bonusapp.ui.widgetgb.GBTextView) bindings[11],
                (com.solrotro.bonusapp.ui.widgetgb.GBTextView) bindings[14],
                (com.solrotro.bonusapp.ui.widgetgb.GBTextView) bindings[29],
                (com.solrotro.bonusapp.ui.widgetgb.GBTextView) bindings[20],
                (com.solrotro.bonusapp.ui.widgetgb.GBTextView) bindings[39],
                (com.solrotro.bonusapp.ui.widgetgb.expandablecombo.ExpandableComboControl) bindings[38],
                (com.solrotro.bonusapp.ui.widgetgb.GBTextView) bindings[16],
                (com.solrotro.bonusapp.ui.widgetgb.GBTextView) bindings[17],
                (com.solrotro.bonusapp.ui.widgetgb.GBTextView) bindings[40],
                (android.widget.LinearLayout) bindings[2],
                (android.widget.LinearLayout) bindings[0],
                (com.solrotro.bonusapp.ui.widgetgb.GBTextView) bindings[31],
                (android.widget.TableRow) bindings[12],
                (android.widget.TableRow) bindings[18],
                (android.widget.TableRow) bindings[15],
                (android.widget.TableRow) bindings[27]);
        // Clears the tag on the root layout once mapBindings has read it, so the view no longer
        // carries the layout marker.
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the library's dataBinding tag id, which is how the
        // binding is later found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and schedules the first bind right after construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings read and write
        // under the same monitor.
        synchronized (this) {
            // Only one bit exists because the layout has no variables whose changes would need
            // their own flags.
            mDirtyFlags = 0x1L;
        }
        // The library's requestRebind schedules executeBindings to run later, not inline.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending. Just after construction the mask is 0x1, so this
            // returns true; after executeBindings it is 0, so it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never marks anything dirty
        // or triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the mask, because no variables exist whose values would need pushing into
        // views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every id tells the caller that this binding accepts no variable.
        return false;
    }
}
