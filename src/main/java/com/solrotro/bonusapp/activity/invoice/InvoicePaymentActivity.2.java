package com.solrotro.bonusapp.activity.invoice;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowWithSubTextView;
import com.solrotro.bonusapp.ui.widgetgb.DialogSelectCombobox;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBCheckbox;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import o.VMMoreMenu;
import util.DrawableUtils;

/**
 * Screen holding the invoice payment form. bindViews fills viewHolder's fields and styleViews
 * reads them, so bindViews has to run first or styleViews fails with a NullPointerException.
 */
public class InvoicePaymentActivity extends BaseBonusActivity {
    /**
     * Both counters are static, so they are shared by every instance of this activity and outlive
     * any single one. Each write takes the other counter plus a constant modulo 128, so both stay
     * in 0..127.
     */
    private static int flowState = 1;
    private static int flowCursor;
    /**
     * Has to be assigned before bindViews runs, since both methods dereference it without a null
     * check.
     */
    private ViewHolder viewHolder;

    /**
     * Applies sizes, colours and backgrounds to views found by bindViews. Every setTextSize call
     * passes unit 1 (TypedValue.COMPLEX_UNIT_DIP), so text is sized in dp and does not follow the
     * user's system font scale.
     */
    private void styleViews() {
        int heightPx = VMMoreMenu.dpToPx(this.getApplicationContext(), 60);
        // -1 is MATCH_PARENT, so the firm button spans its parent's width with a fixed 60 dp
        // height. The params type has to match the container's parent layout, because a parent
        // casts child params to its own type when measuring.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, heightPx);

        this.viewHolder.selectFirmButton.container.setBackground(DrawableUtils.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
        this.viewHolder.selectFirmButton.container.setLayoutParams(layoutParams);
        this.viewHolder.selectFirmButton.titleText.setTextSize(1, 15.0F);
        // -11117988 is the signed form of 0xFF565A5C, a fully opaque colour. The same literal is
        // repeated throughout this method, so changing the shade means changing every occurrence.
        this.viewHolder.selectFirmButton.titleText.setTextColor(-11117988);
        this.viewHolder.selectFirmButton.titleText.setText(this.getResources().getString(R.string.invoicepay_firm));
        this.viewHolder.selectFirmButton.subText.setTextSize(1, 15.0F);
        this.viewHolder.selectFirmButton.subText.setTextColor(-11117988);
        // The sub text starts as the please-select prompt until a firm is shown in its place.
        this.viewHolder.selectFirmButton.subText.setText(this.getResources().getString(R.string.please_select));
        // Control-part rows 1 to 5 get identical styling here. A sixth slot would need matching
        // lines both here and in bindViews.
        this.viewHolder.controlPartEditTextLayout1.setBackground(DrawableUtils.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
        this.viewHolder.controlPartEditTextHeader1.setTextSize(1, 15.0F);
        this.viewHolder.controlPartEditTextHeader1.setTextColor(-11117988);
        this.viewHolder.controlPartEditTextInput1.setTextSize(1, 15.0F);
        this.viewHolder.controlPartEditTextInput1.setTextColor(-11117988);
        this.viewHolder.controlPartEditTextLayout2.setBackground(DrawableUtils.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
        this.viewHolder.controlPartEditTextHeader2.setTextSize(1, 15.0F);
        this.viewHolder.controlPartEditTextHeader2.setTextColor(-11117988);
        this.viewHolder.controlPartEditTextInput2.setTextSize(1, 15.0F);
        this.viewHolder.controlPartEditTextInput2.setTextColor(-11117988);
        this.viewHolder.controlPartEditTextLayout3.setBackground(DrawableUtils.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
        this.viewHolder.controlPartEditTextHeader3.setTextSize(1, 15.0F);
        this.viewHolder.controlPartEditTextHeader3.setTextColor(-11117988);
        this.viewHolder.controlPartEditTextInput3.setTextSize(1, 15.0F);
        this.viewHolder.controlPartEditTextInput3.setTextColor(-11117988);
        this.viewHolder.controlPartEditTextLayout4.setBackground(DrawableUtils.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
        this.viewHolder.controlPartEditTextHeader4.setTextSize(1, 15.0F);
        this.viewHolder.controlPartEditTextHeader4.setTextColor(-11117988);
        this.viewHolder.controlPartEditTextInput4.setTextSize(1, 15.0F);
        this.viewHolder.controlPartEditTextInput4.setTextColor(-11117988);
        this.viewHolder.controlPartEditTextLayout5.setBackground(DrawableUtils.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
        this.viewHolder.controlPartEditTextHeader5.setTextSize(1, 15.0F);
        this.viewHolder.controlPartEditTextHeader5.setTextColor(-11117988);
        this.viewHolder.controlPartEditTextInput5.setTextSize(1, 15.0F);
        this.viewHolder.controlPartEditTextInput5.setTextColor(-11117988);
        // The same local is reused for the payment method combo below, so both combos end up with
        // header 15 dp, primary and secondary 13 dp, and detail 10 dp.
        ExpandableMultiSubViewComboControl combo = this.viewHolder.selectInvoiceCombo;
        combo.headerText.setTextSize(1, 15.0F);
        combo.headerText.setTextColor(-11117988);
        combo.primaryText.setTextSize(1, 13.0F);
        combo.primaryText.setTextColor(-11117988);
        combo.secondaryText.setTextSize(1, 13.0F);
        combo.secondaryText.setTextColor(-11117988);
        combo.primaryDetailText.setTextSize(1, 10.0F);
        combo.primaryDetailText.setTextColor(-11117988);
        combo.secondaryDetailText.setTextSize(1, 10.0F);
        combo.secondaryDetailText.setTextColor(-11117988);
        combo = this.viewHolder.paymentMethodInvoiceCombo;
        combo.headerText.setTextSize(1, 15.0F);
        combo.headerText.setTextColor(-11117988);
        combo.primaryText.setTextSize(1, 13.0F);
        combo.primaryText.setTextColor(-11117988);
        combo.secondaryText.setTextSize(1, 13.0F);
        combo.secondaryText.setTextColor(-11117988);
        combo.primaryDetailText.setTextSize(1, 10.0F);
        combo.primaryDetailText.setTextColor(-11117988);
        combo.secondaryDetailText.setTextSize(1, 10.0F);
        combo.secondaryDetailText.setTextColor(-11117988);
        // The checkbox label is styled at 9 dp, smaller than every other text on the form.
        this.viewHolder.automatedPaymentCheckboxText.setTextSize(1, 9.0F);
        this.viewHolder.automatedPaymentCheckbox.setTextSize(1, 14.0F);
        this.viewHolder.automatedPaymentEditText.setTextSize(1, 15.0F);
        this.viewHolder.automatedPaymentCheckboxText.setTextColor(-11117988);
        this.viewHolder.automatedPaymentCheckbox.setTextColor(-11117988);
        this.viewHolder.automatedPaymentEditText.setTextColor(-11117988);
        // Enabled unconditionally each time styling runs, without checking any field.
        this.viewHolder.continueButton.setEnabled(true);
        // Control-flow counter update; the parity result is not used.
        int next = flowState + 43;
        // With flowState at its initial 1, next is 44 and flowCursor becomes 44.
        flowCursor = next % 128;
        int parity = next % 2;
    }

    /**
     * Looks up every form view by id. findViewById only searches the current content view, so the
     * layout has to be set before this runs, or each field is left null. Each cast has to match
     * the view type declared in the layout, or it throws ClassCastException.
     */
    private void bindViews() {
        // Control-flow counter update; the parity result is not used.
        int next = flowCursor + 11;
        // With flowCursor at 0, flowState becomes 11 here, and the write at the end of this method
        // replaces it.
        flowState = next % 128;
        int parity = next % 2;
        this.viewHolder.scrollView = (ScrollView)this.findViewById(R.id.activity_invoice_payment_scroll_view);
        this.viewHolder.selectFirmButton = (ButtonWithRightArrowWithSubTextView)this.findViewById(R.id.activity_invoice_payment_select_firm);
        this.viewHolder.selectFirmErrorText = (GBTextView)this.findViewById(R.id.activity_invoice_payment_select_firm_error_text);
        this.viewHolder.invoiceTypeLayout = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_invoice_type);
        this.viewHolder.invoiceTypeCombo = (DialogSelectCombobox)this.findViewById(R.id.activity_invoice_payment_select_invoice_type_combo);
        this.viewHolder.invoiceTypeErrorText = (GBTextView)this.findViewById(R.id.activity_invoice_payment_select_invoice_type_error_text);
        this.viewHolder.controlTypeLayout = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_type);
        this.viewHolder.controlTypeCombo = (DialogSelectCombobox)this.findViewById(R.id.activity_invoice_payment_select_control_type_combo);
        this.viewHolder.controlTypeErrorText = (GBTextView)this.findViewById(R.id.activity_invoice_payment_select_control_type_error_text);
        // Each of the five control-part slots has an edit-text variant (header, input, info
        // button, error text) and a combo variant (combo, error text). Ids carry a 1..5 suffix and
        // must stay unique across the layout, since findViewById returns the first match.
        this.viewHolder.controlPartsLayout1 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_1);
        this.viewHolder.controlPartEditTextLayout1 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_edit_text_layout_1);
        this.viewHolder.controlPartEditTextErrorWrapper1 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_edit_text_error_wrapper_1);
        this.viewHolder.controlPartEditTextHeader1 = (GBTextView)this.findViewById(R.id.control_part_generic_view_edit_text_header_1);
        this.viewHolder.controlPartEditTextInput1 = (EditText)this.findViewById(R.id.control_part_generic_view_edit_text_input_1);
        this.viewHolder.controlPartInfoButton1 = (ImageButton)this.findViewById(R.id.control_part_generic_view_edit_text_info_button_1);
        this.viewHolder.controlPartEditTextError1 = (GBTextView)this.findViewById(R.id.control_part_generic_view_edit_text_error_1);
        this.viewHolder.controlPartComboLayout1 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_combo_layout_1);
        this.viewHolder.controlPartCombo1 = (DialogSelectCombobox)this.findViewById(R.id.control_part_generic_view_combo_1);
        this.viewHolder.controlPartComboError1 = (GBTextView)this.findViewById(R.id.control_part_generic_view_combo_error_1);
        this.viewHolder.controlPartsLayout2 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_2);
        this.viewHolder.controlPartEditTextLayout2 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_edit_text_layout_2);
        this.viewHolder.controlPartEditTextErrorWrapper2 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_edit_text_error_wrapper_2);
        this.viewHolder.controlPartEditTextHeader2 = (GBTextView)this.findViewById(R.id.control_part_generic_view_edit_text_header_2);
        this.viewHolder.controlPartEditTextInput2 = (EditText)this.findViewById(R.id.control_part_generic_view_edit_text_input_2);
        this.viewHolder.controlPartInfoButton2 = (ImageButton)this.findViewById(R.id.control_part_generic_view_edit_text_info_button_2);
        this.viewHolder.controlPartEditTextError2 = (GBTextView)this.findViewById(R.id.control_part_generic_view_edit_text_error_2);
        this.viewHolder.controlPartComboLayout2 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_combo_layout_2);
        this.viewHolder.controlPartCombo2 = (DialogSelectCombobox)this.findViewById(R.id.control_part_generic_view_combo_2);
        this.viewHolder.controlPartComboError2 = (GBTextView)this.findViewById(R.id.control_part_generic_view_combo_error_2);
        this.viewHolder.controlPartsLayout3 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_3);
        this.viewHolder.controlPartEditTextLayout3 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_edit_text_layout_3);
        this.viewHolder.controlPartEditTextErrorWrapper3 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_edit_text_error_wrapper_3);
        this.viewHolder.controlPartEditTextHeader3 = (GBTextView)this.findViewById(R.id.control_part_generic_view_edit_text_header_3);
        this.viewHolder.controlPartEditTextInput3 = (EditText)this.findViewById(R.id.control_part_generic_view_edit_text_input_3);
        this.viewHolder.controlPartInfoButton3 = (ImageButton)this.findViewById(R.id.control_part_generic_view_edit_text_info_button_3);
        this.viewHolder.controlPartEditTextError3 = (GBTextView)this.findViewById(R.id.control_part_generic_view_edit_text_error_3);
        this.viewHolder.controlPartComboLayout3 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_combo_layout_3);
        this.viewHolder.controlPartCombo3 = (DialogSelectCombobox)this.findViewById(R.id.control_part_generic_view_combo_3);
        this.viewHolder.controlPartComboError3 = (GBTextView)this.findViewById(R.id.control_part_generic_view_combo_error_3);
        this.viewHolder.controlPartsLayout4 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_4);
        this.viewHolder.controlPartEditTextLayout4 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_edit_text_layout_4);
        this.viewHolder.controlPartEditTextErrorWrapper4 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_edit_text_error_wrapper_4);
        this.viewHolder.controlPartEditTextHeader4 = (GBTextView)this.findViewById(R.id.control_part_generic_view_edit_text_header_4);
        this.viewHolder.controlPartEditTextInput4 = (EditText)this.findViewById(R.id.control_part_generic_view_edit_text_input_4);
        this.viewHolder.controlPartInfoButton4 = (ImageButton)this.findViewById(R.id.control_part_generic_view_edit_text_info_button_4);
        this.viewHolder.controlPartEditTextError4 = (GBTextView)this.findViewById(R.id.control_part_generic_view_edit_text_error_4);
        this.viewHolder.controlPartComboLayout4 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_combo_layout_4);
        this.viewHolder.controlPartCombo4 = (DialogSelectCombobox)this.findViewById(R.id.control_part_generic_view_combo_4);
        this.viewHolder.controlPartComboError4 = (GBTextView)this.findViewById(R.id.control_part_generic_view_combo_error_4);
        this.viewHolder.controlPartsLayout5 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_5);
        this.viewHolder.controlPartEditTextLayout5 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_edit_text_layout_5);
        this.viewHolder.controlPartEditTextErrorWrapper5 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_edit_text_error_wrapper_5);
        this.viewHolder.controlPartEditTextHeader5 = (GBTextView)this.findViewById(R.id.control_part_generic_view_edit_text_header_5);
        this.viewHolder.controlPartEditTextInput5 = (EditText)this.findViewById(R.id.control_part_generic_view_edit_text_input_5);
        this.viewHolder.controlPartInfoButton5 = (ImageButton)this.findViewById(R.id.control_part_generic_view_edit_text_info_button_5);
        this.viewHolder.controlPartEditTextError5 = (GBTextView)this.findViewById(R.id.control_part_generic_view_edit_text_error_5);
        this.viewHolder.controlPartComboLayout5 = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_control_parts_combo_layout_5);
        this.viewHolder.controlPartCombo5 = (DialogSelectCombobox)this.findViewById(R.id.control_part_generic_view_combo_5);
        this.viewHolder.controlPartComboError5 = (GBTextView)this.findViewById(R.id.control_part_generic_view_combo_error_5);
        this.viewHolder.selectInvoiceLayout = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_select_invoice_layout);
        // The two expandable combos are styled together in styleViews, so both must be bound
        // before it runs.
        this.viewHolder.selectInvoiceCombo = (ExpandableMultiSubViewComboControl)this.findViewById(R.id.activity_invoice_payment_select_invoice_combo);
        this.viewHolder.rowContainerThree = (LinearLayout)this.findViewById(R.id.activity_invoice_payment_method_select_invoice_layout);
        this.viewHolder.paymentMethodInvoiceCombo = (ExpandableMultiSubViewComboControl)this.findViewById(R.id.activity_invoice_payment_method_select_invoice_combo);
        this.viewHolder.automatedPaymentCheckboxLayout = (LinearLayout)this.findViewById(R.id.activity_invoice_automated_payment_checkbox_layout);
        this.viewHolder.automatedPaymentCheckboxText = (TextView)this.findViewById(R.id.activity_invoice_automated_payment_checkbox_text);
        this.viewHolder.automatedPaymentCheckbox = (GBCheckbox)this.findViewById(R.id.activity_invoice_automated_payment_checkbox);
        this.viewHolder.automatedPaymentEditText = (EditText)this.findViewById(R.id.activity_invoice_automated_payment_checkbox_edit_text);
        this.viewHolder.dummyLayout = (LinearLayout)this.findViewById(R.id.dummy_layout);
        this.viewHolder.continueButton = (GBButton)this.findViewById(R.id.activity_invoice_payment_continue_button);
        // This reads flowCursor again, not the flowState written above. With flowCursor at 0,
        // flowState becomes 91.
        int nextAfter = flowCursor + 91;
        flowState = nextAfter % 128;
        int parityAfter = nextAfter % 2;
    }
}
