package com.solrotro.bonusapp.activity.invoice;

import android.view.View;
import android.widget.LinearLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.input.invoice.InvoiceCommissionInfoInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceCommissionInfoWithHeaderInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceControlPartsCheckInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceControlPartsCheckWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;
import com.solrotro.bonusapp.data.output.invoice.ControlListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListOutput;
import com.solrotro.bonusapp.data.output.invoice.TypeListItem;
import com.solrotro.bonusapp.ui.widgetgb.DialogSelectCombobox;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import agent.Callback;
import core.ServiceClient;
import o.SupplementaryCardLimitIncreaseResultActivity;
import responses.ResponseSpecRegistry;
import androidx.core.content.ContextCompat;

public class InvoiceFromInclinedContractActivity extends BaseBonusActivity {

    public static long seed = -3697000431792680182L;
    public static char[] seedChars = {'\u8f8d'};
    static int first;
    static int second = 1;
    String viewModelStoreValue = "";
    String segmentOne = "", segmentTwo = "", segmentThree = "";
    private List<CardItem> cardItems = null;
    private SupplementaryCardLimitIncreaseResultActivity cardLimitResult;
    private SupplementaryCardLimitIncreaseResultActivity cardLimitResultSecond;
    private List<CustomerAccountItem> customerAccounts = null;
    private String updateDialogType = "MUST_AND_CAN_UPDATE_DIALOG";
    private boolean updateDialogShown = false;
    boolean firstLoad = true;
    private List<ControlListItem> controlList;
    boolean menuItemSelected;
    InvoiceControlPartsListOutput controlPartsOutput;
    TypeListItem selectedTypeItem;
    InvoiceFromInclinedContractActivity.SelectionState selectionState;
    private boolean requestSent = false;

    final class SubmitClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                // Every exit path must call onClickExit exactly once to balance onClickEnter. This
                // early return does it itself; the normal and exception paths do it further down.
                if (!InvoiceFromInclinedContractActivity.this.isClickAllowed()) {
                    Callback.onClick();
                    return;
                }
                if (!isPaymentStep()) {

                    // The flag is cleared first because every check below only ever sets it to
                    // true. Without the reset, an earlier failed attempt would block this one.
                    setValidationError(false);

                    boolean missing = (getSelectedFirm() == null);
                    LinearLayout firmButton = getBinding().firmPicker.container;
                    View firmError = getBinding().firmError;
                    // The firm is required whatever the layout state, while the combobox fields
                    // below count as missing only when their layout is visible.
                    if (missing) {
                        firmButton.setBackground(ContextCompat.getDrawable(InvoiceFromInclinedContractActivity.this, R.drawable.general_button_with_right_arrow_error));
                        firmError.setVisibility(View.VISIBLE);
                        setValidationError(true);
                    }

                    View typeLayout = getBinding().invoiceTypeLayout;
                    missing = (getSelectedInvoiceType() == null);
                    DialogSelectCombobox combo = getBinding().invoiceTypeCombobox;
                    View errorView = getBinding().invoiceTypeError;
                    boolean visible = (typeLayout.getVisibility() == View.VISIBLE);
                    // A hidden field never raises an error, even with no selection.
                    if (visible && missing) {
                        combo.setErroneous(true);
                        errorView.setVisibility(View.VISIBLE);
                        setValidationError(true);
                    }

                    View controlLayout = getBinding().controlTypeLayout;
                    missing = (getSelectedControlType() == null);
                    combo = getBinding().controlTypeCombobox;
                    errorView = getBinding().controlTypeError;
                    visible = (controlLayout.getVisibility() == View.VISIBLE);
                    if (visible && missing) {
                        combo.setErroneous(true);
                        errorView.setVisibility(View.VISIBLE);
                        setValidationError(true);
                    }

                    View instrumentLayout = getBinding().paymentInstrumentLayout;
                    missing = (getSelectedPaymentInstrument() == null);
                    combo = getBinding().paymentInstrumentCombobox;
                    errorView = getBinding().paymentInstrumentError;
                    visible = (instrumentLayout.getVisibility() == View.VISIBLE);
                    if (visible && missing) {
                        combo.setErroneous(true);
                        errorView.setVisibility(View.VISIBLE);
                        setValidationError(true);
                    }

                    // Each of the five contract number parts is checked on its own
                    validateContractPart(getBinding().contractPartOneLayout, 0, getContractPartOne(), getBinding().contractPartOneInput, getBinding().contractPartOneTitle, getBinding().contractPartOneError, getBinding().contractPartOneHint);
                    validateContractPart(getBinding().contractPartTwoLayout, 1, getContractPartTwo(), getBinding().contractPartTwoInput, getBinding().contractPartTwoTitle, getBinding().contractPartTwoError, getBinding().contractPartTwoHint);
                    validateContractPart(getBinding().contractPartThreeLayout, 2, getContractPartThree(), getBinding().contractPartThreeInput, getBinding().contractPartThreeTitle, getBinding().contractPartThreeError, getBinding().contractPartThreeHint);
                    validateContractPart(getBinding().contractPartFourLayout, 3, getContractPartFour(), getBinding().contractPartFourInput, getBinding().contractPartFourTitle, getBinding().contractPartFourError, getBinding().contractPartFourHint);
                    validateContractPart(getBinding().contractPartFiveLayout, 4, getContractPartFive(), getBinding().contractPartFiveInput, getBinding().contractPartFiveTitle, getBinding().contractPartFiveError, getBinding().contractPartFiveHint);

                    // This guard still requires an invoice type and a control type even when their
                    // layouts are hidden and no error was shown for them; in that case the click
                    // ends with nothing sent and no message. The payment instrument is not
                    // required at this step.
                    if (!hasValidationError() && getSelectedFirm() != null && getSelectedInvoiceType() != null && getSelectedControlType() != null && getContractPartOne() != null && getContractPartTwo() != null && getContractPartThree() != null && getContractPartFour() != null && getContractPartFive() != null) {

                        // The contract id is the five parts joined in order
                        StringBuilder sb = new StringBuilder();
                        sb.append(getContractPartOne());
                        sb.append(getContractPartTwo());
                        sb.append(getContractPartThree());
                        sb.append(getContractPartFour());
                        sb.append(getContractPartFive());
                        setContractId(sb.toString());
                        String contractId = getContractId();
                        // All five parts are non-null here, so the id is empty only when every
                        // part is an empty string; in that case no request is sent.
                        boolean isEmpty = (contractId == null || contractId.isEmpty());

                        if (!isEmpty) {
                            ServiceClient disclaimerActivity = new ServiceClient(ResponseSpecRegistry.getSpec(284), InvoiceFromInclinedContractActivity.this.getServiceContext());
                            InvoiceControlPartsCheckInput invoiceControlPartsCheckInput = new InvoiceControlPartsCheckInput();
                            invoiceControlPartsCheckInput.setInvoiceTypeSequenceNumber(getSelectedInvoiceType().getInvoiceTypeSequenceNumber());
                            invoiceControlPartsCheckInput.setFirmNumber(getSelectedFirm().getFirmNumber());
                            invoiceControlPartsCheckInput.setContractId(getContractId());
                            invoiceControlPartsCheckInput.setContractTypeSequenceNumber(getSelectedControlType().getControlTypeSequenceNumber());
                            // Both the check request and the commission request use process type
                            // "S".
                            invoiceControlPartsCheckInput.setProcessType("S");
                            InvoiceControlPartsCheckWithHeaderInput invoiceControlPartsCheckWithHeaderInput = new InvoiceControlPartsCheckWithHeaderInput();
                            invoiceControlPartsCheckWithHeaderInput.setRequestData(invoiceControlPartsCheckInput);
                            // The listener is set before send is called; the result is handled
                            // there, not in this method.
                            disclaimerActivity.resultListener = new ControlPartsCheckResultListener(this);
                            disclaimerActivity.send(invoiceControlPartsCheckWithHeaderInput);
                        }
                    }
                } else {

                    // Cleared again for the payment step, for the same reason as in the first
                    // step.
                    setValidationError(false);
                    validatePaymentSource(getPrimaryPaymentSource(), getBinding().primarySourceView);
                    // The secondary source is validated only while its layout is shown.
                    if (getBinding().secondarySourceLayout.getVisibility() == View.VISIBLE) {
                        validatePaymentSource(getSecondaryPaymentSource(), getBinding().secondarySourceView);
                    }

                    View optionLayout = getBinding().paymentOptionLayout;
                    boolean missing = (getSelectedPaymentOption() == null);
                    DialogSelectCombobox dialogSelectCombobox = getBinding().paymentOptionCombobox;
                    View optionError = getBinding().paymentOptionError;

                    if (optionLayout.getVisibility() == View.VISIBLE && missing) {
                        dialogSelectCombobox.setErroneous(true);
                        optionError.setVisibility(View.VISIBLE);
                        setValidationError(true);
                    }

                    // The repeated checks add only the contract id and the primary source to the
                    // first group. Together they make sure every getter dereferenced below returns
                    // non-null.
                    if (!hasValidationError() && getSelectedFirm() != null && getSelectedInvoiceType() != null && getSelectedControlType() != null && getSelectedPaymentInstrument() != null
                            && getContractPartOne() != null && getContractPartTwo() != null && getContractPartThree() != null && getContractPartFour() != null && getContractPartFive() != null
                            && getSelectedPaymentOption() != null
                            && (getSelectedFirm() != null && getSelectedInvoiceType() != null && getSelectedControlType() != null
                            && getContractPartOne() != null && getContractPartTwo() != null && getContractPartThree() != null && getContractPartFour() != null && getContractPartFive() != null
                            && getSelectedPaymentInstrument() != null && getContractId() != null && getPrimaryPaymentSource() != null)) {

                        ServiceClient disclaimerActivity = new ServiceClient(ResponseSpecRegistry.getSpec(286), InvoiceFromInclinedContractActivity.this.getServiceContext());
                        InvoiceCommissionInfoInput invoiceCommissionInfoInput = new InvoiceCommissionInfoInput();
                        invoiceCommissionInfoInput.setProcessType("S");
                        invoiceCommissionInfoInput.setPaymentType("");
                        invoiceCommissionInfoInput.setPaymentInstrument(getSelectedPaymentInstrument().getColTool());
                        invoiceCommissionInfoInput.setContractId(getContractId());
                        invoiceCommissionInfoInput.setCurrencyCode("");
                        invoiceCommissionInfoInput.setFirmNumber(getSelectedFirm().getFirmNumber());
                        // Amounts and the invoice sequence number go out as zero, and the currency
                        // codes, payment type and invoice text as empty strings.
                        invoiceCommissionInfoInput.setInvoiceAmount(BigDecimal.ZERO);
                        invoiceCommissionInfoInput.setInvoiceSequenceNumber(BigDecimal.ZERO);
                        invoiceCommissionInfoInput.setInvoiceTypeSequenceNumber(getSelectedInvoiceType().getInvoiceTypeSequenceNumber());
                        invoiceCommissionInfoInput.setInvoiceText("");
                        invoiceCommissionInfoInput.setPaymentAmount(BigDecimal.ZERO);
                        invoiceCommissionInfoInput.setPaymentCurrencyCode("");
                        // Card data comes from the source of type "C", account data from the other one
                        if (getSecondaryPaymentSource() != null) {
                            if ("C".equals(getPrimaryPaymentSource().sourceType)) {
                                invoiceCommissionInfoInput.setCardId(getPrimaryPaymentSource().card.getCardId());
                                invoiceCommissionInfoInput.setCardMaskedNumber(getPrimaryPaymentSource().card.getCardMaskedNumber());
                                invoiceCommissionInfoInput.setCardType(getPrimaryPaymentSource().card.getCardType());
                                invoiceCommissionInfoInput.setAccountNumber(getSecondaryPaymentSource().account.getAccountNum());
                                invoiceCommissionInfoInput.setUnitNumber(getSecondaryPaymentSource().account.getUnitNum());
                            } else {
                                invoiceCommissionInfoInput.setCardId(getSecondaryPaymentSource().card.getCardId());
                                invoiceCommissionInfoInput.setCardMaskedNumber(getSecondaryPaymentSource().card.getCardMaskedNumber());
                                invoiceCommissionInfoInput.setCardType(getSecondaryPaymentSource().card.getCardType());
                                invoiceCommissionInfoInput.setAccountNumber(getPrimaryPaymentSource().account.getAccountNum());
                                invoiceCommissionInfoInput.setUnitNumber(getPrimaryPaymentSource().account.getUnitNum());
                            }
                        } else if ("C".equals(getPrimaryPaymentSource().sourceType)) {
                            invoiceCommissionInfoInput.setCardId(getPrimaryPaymentSource().card.getCardId());
                            invoiceCommissionInfoInput.setCardMaskedNumber(getPrimaryPaymentSource().card.getCardMaskedNumber());
                            invoiceCommissionInfoInput.setCardType(getPrimaryPaymentSource().card.getCardType());
                            // Card-only payment: account and unit numbers are sent as zero.
                            invoiceCommissionInfoInput.setAccountNumber(BigDecimal.ZERO);
                            invoiceCommissionInfoInput.setUnitNumber(BigDecimal.ZERO);
                        } else {
                            // Account-only payment: card fields are sent as empty strings rather
                            // than null.
                            invoiceCommissionInfoInput.setCardId("");
                            invoiceCommissionInfoInput.setCardMaskedNumber("");
                            invoiceCommissionInfoInput.setCardType("");
                            invoiceCommissionInfoInput.setAccountNumber(getPrimaryPaymentSource().account.getAccountNum());
                            invoiceCommissionInfoInput.setUnitNumber(getPrimaryPaymentSource().account.getUnitNum());
                        }
                        InvoiceCommissionInfoWithHeaderInput invoiceCommissionInfoWithHeaderInput = new InvoiceCommissionInfoWithHeaderInput();
                        invoiceCommissionInfoWithHeaderInput.setRequestData(invoiceCommissionInfoInput);
                        disclaimerActivity.resultListener = new CommissionInfoResultListener(this);
                        disclaimerActivity.send(invoiceCommissionInfoWithHeaderInput);
                    }
                }
                Callback.onClick();
            } catch (Throwable th) {
                Callback.onClick();
                throw th;
            }
        }
    }

    /**
     * Orders CustomerAccountItem values by last transaction date. It is a raw Comparator, so
     * elements are cast inside compare.
     */
    final class LastTransactionDateComparator implements Comparator {

        private LastTransactionDateComparator() {
        }

        @Override
        public final int compare(Object obj, Object obj2) {
            CustomerAccountItem customerAccountItem = (CustomerAccountItem) obj;
            // Arguments are compared in reverse, so accounts sort by last transaction date with
            // the most recent first. A null date on the second argument throws, and any element
            // that is not a CustomerAccountItem fails the cast.
            return ((CustomerAccountItem) obj2).getLastTransactionDate().compareTo(customerAccountItem.getLastTransactionDate());
        }
    }
}
