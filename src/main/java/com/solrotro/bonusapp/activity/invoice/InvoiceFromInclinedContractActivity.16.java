package com.solrotro.bonusapp.activity.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowWithSubTextView;
import com.solrotro.bonusapp.ui.widgetgb.DialogSelectCombobox;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import java.util.Comparator;
import java.util.HashMap;
import common.VisilabsBridge;
import shared.CustomerCardList;
import shared.DrawableProvider;
import o.SupplementaryCardLimitIncreaseResultActivity;

public class InvoiceFromInclinedContractActivity extends BaseBonusActivity {
    public static long key = -3697000431792680182L;
    static int counter;
    public static char[] keyChars = { '\u8f8d' };
    private SupplementaryCardLimitIncreaseResultActivity cardLimitResultActivity;

    final class ValidationClickListener implements View.OnClickListener {
        private ValidationClickListener() {
        }

        private void validateCardList(CustomerCardList wrapper, ExpandableFilterableMultiSubViewComboControl cardControl) {
            // A null wrapper counts as no selection. The form is flagged and the control falls
            // back to the please-select prompt, while a non-null wrapper leaves the error state
            // untouched.
            if (wrapper == null) {
                InvoiceFromInclinedContractActivity.this.setValidationError(true);
                cardControl.setError(true);
                cardControl.selectionTextView.setText(InvoiceFromInclinedContractActivity.this.getResources().getString(R.string.please_select));
            }
        }

        private void validatePart(LinearLayout container, int partIndex, String value, GBTextView errorLabel, DialogSelectCombobox fieldCombo, LinearLayout buttonLayout, GBTextView fieldErrorLabel) {
            // Only a visible part with a loaded part definition at partIndex is checked, so hidden
            // or undefined parts never raise an error.
            if (container.getVisibility() == View.VISIBLE && InvoiceFromInclinedContractActivity.this.controlListOutput != null && InvoiceFromInclinedContractActivity.this.controlListOutput.getControlPartsList() != null && InvoiceFromInclinedContractActivity.this.controlListOutput.getControlPartsList().get(partIndex) != null) {
                // Selectable parts are checked only for presence; the length rules below apply
                // only to typed parts.
                if (InvoiceFromInclinedContractActivity.isSelectablePart(InvoiceFromInclinedContractActivity.this, partIndex)) {
                    // A null value and an empty value both count as nothing chosen.
                    if (value == null || value.isEmpty()) {
                        errorLabel.setVisibility(View.VISIBLE);
                        fieldCombo.setErroneous(true);
                        // Neither check in this class ever clears the validation flag, so it must
                        // be reset before a new validation pass.
                        InvoiceFromInclinedContractActivity.this.setValidationError(true);
                    }
                // "S" parts need their full length, "D" parts a length between the minimum and the part length
                } else if (value == null || value.isEmpty() || ("S".equals(InvoiceFromInclinedContractActivity.this.controlListOutput.getControlPartsList().get(partIndex).getFixedVarType()) && value.length() < InvoiceFromInclinedContractActivity.this.controlListOutput.getControlPartsList().get(partIndex).getPartLength().intValue()) || ("D".equals(InvoiceFromInclinedContractActivity.this.controlListOutput.getControlPartsList().get(partIndex).getFixedVarType()) && (value.length() > InvoiceFromInclinedContractActivity.this.controlListOutput.getControlPartsList().get(partIndex).getPartLength().intValue() || value.length() < InvoiceFromInclinedContractActivity.this.controlListOutput.getControlPartsList().get(partIndex).getMinimumLength().intValue()))) {
                    // Parts of any other type fail only when empty. A typed part marks its arrow
                    // button layout and field error label instead of the combo.
                    buttonLayout.setBackground(DrawableProvider.getDrawable(InvoiceFromInclinedContractActivity.this, R.drawable.general_button_with_right_arrow_error));
                    fieldErrorLabel.setVisibility(View.VISIBLE);
                    InvoiceFromInclinedContractActivity.this.setValidationError(true);
                }
            }
        }
    }

    final class FirmSelectListener implements ButtonWithRightArrowWithSubTextView.OnRightArrowClickListener {
        private FirmSelectListener() {
        }

        @Override
        public final void onButtonClick() {
            // Clicks are ignored unless clicks are currently allowed and a session exists, so the
            // firm list never opens without a session.
            if (InvoiceFromInclinedContractActivity.this.isClickAllowed() && BonusApplication.getUserSession() != null) {
                Intent intent = new Intent(InvoiceFromInclinedContractActivity.this, InvoiceFirmMainGroupListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("firm_list_process_type", "S");
                intent.putExtras(bundle);
                // The chosen firm comes back to this activity under request code 801.
                InvoiceFromInclinedContractActivity.this.startActivityForResult(intent, 801);
                // Analytics runs after navigation has started, and any failure is logged and
                // swallowed, so tracking can never block firm selection.
                try {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("OM.ButtonAction", "FaturaOdemeleriKurumSecimi");
                    VisilabsBridge.getInstance(InvoiceFromInclinedContractActivity.this).sendEvent("mobile_FaturaOdemeleriYeniFaturaKurumSecimi", hashMap);
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                }
            }
        }
    }

    // Orders accounts by last transaction date, newest first
    final class AccountDateComparator implements Comparator {
        private AccountDateComparator() {
        }

        @Override
        public final int compare(Object obj, Object obj2) {
            CustomerAccountItem customerAccountItem = (CustomerAccountItem) obj;
            // The arguments are swapped, with obj2 compared against obj, which reverses the
            // ascending order of the dates so the later date sorts first.
            return ((CustomerAccountItem) obj2).getLastTransactionDate().compareTo(customerAccountItem.getLastTransactionDate());
        }
    }

    /**
     * Holds this screen's view references together. The private constructor means only the
     * enclosing activity creates it.
     */
    static final class Views {
        LinearLayout mainContainer;
        DialogSelectCombobox cardCombobox;
        DialogSelectCombobox accountCombobox;
        GBTextView titleText;
        ImageButton partOneInfoButton;
        ImageButton partTwoInfoButton;
        GBTextView firmNameText;
        ImageButton partThreeInfoButton;
        GBTextView contractText;
        DialogSelectCombobox installmentCombobox;
        ImageButton partFourInfoButton;
        ExpandableFilterableMultiSubViewComboControl cardListControl;
        GBTextView cardErrorText;
        ScrollView scrollView;
        LinearLayout formContainer;
        ExpandableFilterableMultiSubViewComboControl accountListControl;
        LinearLayout cardSelectionLayout;
        LinearLayout accountSelectionLayout;
        LinearLayout contractSelectionLayout;
        ButtonWithRightArrowWithSubTextView firmSelectButton;
        DialogSelectCombobox contractCombobox;
        DialogSelectCombobox partOneCombobox;
        GBTextView accountErrorText;
        GBTextView amountText;
        GBTextView amountErrorText;
        DialogSelectCombobox partTwoCombobox;
        GBTextView installmentText;
        GBTextView infoText;
        LinearLayout firmSelectionLayout;
        DialogSelectCombobox partThreeCombobox;
        LinearLayout invoiceDetailLayout;
        LinearLayout amountLayout;
        LinearLayout installmentLayout;
        LinearLayout paymentDateLayout;
        TextView footerNoteText;
        GBButton lastButton;
        EditText amountInput;
        LinearLayout descriptionLayout;
        LinearLayout summaryLayout;
        LinearLayout warningLayout;
        LinearLayout infoLayout;
        LinearLayout footerLayout;
        LinearLayout buttonContainer;
        LinearLayout periodLayout;
        GBTextView warningText;
        LinearLayout customerLayout;
        EditText partOneInput;
        LinearLayout cardListLayout;
        DialogSelectCombobox partFourCombobox;
        EditText partTwoInput;
        GBTextView descriptionText;
        EditText partThreeInput;
        EditText partFourInput;
        EditText partFiveInput;
        GBTextView partOneErrorText;
        GBTextView partTwoErrorText;
        GBTextView partThreeErrorText;
        LinearLayout partOneContainer;
        GBTextView partFourErrorText;
        LinearLayout partTwoContainer;
        LinearLayout partThreeContainer;
        GBTextView partFiveErrorText;
        DialogSelectCombobox partFiveCombobox;
        LinearLayout partFourContainer;
        LinearLayout partFiveContainer;
        GBTextView partOneComboErrorText;
        GBTextView partTwoComboErrorText;
        LinearLayout partOneButtonLayout;
        GBTextView partThreeComboErrorText;
        GBTextView partFourComboErrorText;
        LinearLayout partTwoButtonLayout;
        LinearLayout partThreeButtonLayout;
        LinearLayout partFourButtonLayout;
        LinearLayout partFiveButtonLayout;
        ImageButton partFiveInfoButton;
        GBTextView partFiveComboErrorText;

        private Views() {
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
