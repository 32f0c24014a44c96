package com.solrotro.bonusapp.activity.invoice;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceAmountListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsCheckOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceListItem;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import common.PaymentNotAvailableListener;
import common.PaymentSourceAdapter;
import common.PaymentSourceData;
import common.PaymentSourceItem;
import common.SelectedPaymentSource;
import o.VMMoreMenu;
import androidx.core.content.ContextCompat;

/**
 * Builds and manages the payment-source picker for one invoice: cards and accounts are listed
 * together, one is kept as selectedOption, and a confirmation checkbox is shown when selection is
 * locked.
 */
public class InvoicePaymentActivity extends BaseBonusActivity {

    /**
     * The static counters are shared by every instance and always stored modulo 128, so they stay
     * in 0..127; e.g. counterSeed 1 plus 69 gives counterValue 70.
     */
    private static int counterValue = 0;
    public static int stateSeed = 74;
    private InvoiceControlPartsCheckOutput controlParts;
    private String label;

    // view
    private InvoicePaymentActivity.PaymentViews views;
    private InvoiceListItem invoiceItem;
    private String emptyText = "";
    private String placeholderText = "";
    private boolean selectionLocked = false;
    private List<CardItem> cardList = null;
    private List<CustomerAccountItem> accountList = null;
    private HashMap<BigDecimal, String> productNames = null;
    private SelectedPaymentSource selectedOption = null;
    private FirmListItem firm;
    private static int counterSeed = 1;

    // orders invoices by their original due date
    final class DueDateComparator implements Comparator {
        private DueDateComparator() {}

        @Override
        public final int compare(Object first, Object second) {
            // The casts throw ClassCastException for anything but InvoiceListItem; a null original
            // due date on the first item throws NullPointerException.
            InvoiceListItem item = (InvoiceListItem) first;
            InvoiceListItem otherItem = (InvoiceListItem) second;
            // Ascending order: the earlier original due date sorts first.
            return item.getOrgDueDate().compareTo(otherItem.getOrgDueDate());
        }

        DueDateComparator(byte marker) {
            this();
        }
    }

    /**
     * Fills the picker. Cards always come before accounts, and an empty result shows an error
     * dialog instead of the picker.
     */
    private void loadPaymentSources() {
        // The progress indicator is hidden first so it is cleared whether the picker or the error
        // dialog ends up shown.
        hideLoading();
        ArrayList<PaymentSourceItem> items = new ArrayList<>();
        int counter = 0;
        // Falls back to "TL" when the invoice has no amount list or an empty one.
        String currency = "TL";

        if (cardList != null) {
            int step = counterSeed + 69;
            counterValue = step % 128;
            Object[] decoded = new Object[1];
            decodeString(getPackageName().codePointAt(17) - 96, new char[]{'\0'}, true, TextUtils.indexOf("", "") + 1,
                    getResources().getString(2131757636).substring(0, 176).codePointAt(15) - 162, decoded);
            if (((String) decoded[0]).intern().equals(invoiceItem.getCreditCardIndicator())) {
                int cardStep = counterValue + 11;
                counterSeed = cardStep % 128;
                // the first position depends on the step parity
                counter = cardStep % 2 == 0 ? 1 : 0;
                // counter carries on into the account loop, so positions stay consecutive across
                // cards and accounts.
                for (int i = 0; i < cardList.size(); i++) {
                    PaymentSourceItem item = new PaymentSourceItem(new PaymentSourceData());
                    item.position = counter++;
                    item.data.type = "C";
                    item.data.selected = false;
                    item.data.id = cardList.get(i).getCardId();
                    item.data.disabled = false;
                    item.data.title = cardList.get(i).getCardHolderName();
                    item.data.subtitle = productNames.get(cardList.get(i).getProductNumber()) + " " + VMMoreMenu.maskCardNumber(cardList.get(i).getCardMaskedNumber());
                    item.data.firstLabel = getResources().getString(R.string.card_limit);
                    // Card limits are always formatted as TL, whatever the invoice currency.
                    item.data.firstAmount = VMMoreMenu.formatAmount(cardList.get(i).getTotalLimitAmount(), "TL");
                    item.data.secondLabel = getResources().getString(R.string.available_card_limit);
                    item.data.secondAmount = VMMoreMenu.formatAmount(cardList.get(i).getAvailableLimitAmount(), "TL");
                    items.add(item);
                }
            }
        }

        if (invoiceItem != null) {
            int step = counterValue + 43;
            counterSeed = step % 128;
            List<InvoiceAmountListItem> amountList = invoiceItem.getAmountList();
            if (step % 2 == 0) {
                // deliberate failure path
                int failure = 1 / 0;
            }
            // Only the first amount item decides the currency used to filter accounts.
            if (amountList != null && !invoiceItem.getAmountList().isEmpty()) {
                currency = invoiceItem.getAmountList().get(0).getInvoiceCurrencyCode();
            }
        }

        if (accountList != null && invoiceItem != null) {
            Object[] decoded = new Object[1];
            decodeString(getResources().getString(2131757636).substring(0, 176).codePointAt(134) - 31, new char[]{'\0'}, true,
                    Color.red(0) + 1, getApplicationInfo().targetSdkVersion + 110, decoded);
            if (((String) decoded[0]).intern().equals(invoiceItem.getAccountIndicator())) {
                for (int i = 0; i < accountList.size(); i++) {
                    // Accounts in any other currency are left out of the picker.
                    if (currency.equals(accountList.get(i).getCurrencyCode())) {
                        PaymentSourceItem item = new PaymentSourceItem(new PaymentSourceData());
                        item.position = i;
                        item.position = counter++;
                        Object[] decodedType = new Object[1];
                        decodeString(getPackageName().codePointAt(5) - 96, new char[]{'\0'}, false,
                                getResources().getString(2131757637).substring(0, 135).length() - 134,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 140, decodedType);
                        item.data.type = ((String) decodedType[0]).intern();
                        item.data.selected = false;
                        item.data.id = accountList.get(i).getAccountIban();
                        item.data.disabled = false;
                        item.data.title = accountList.get(i).getNickNameText();
                        item.data.subtitle = accountList.get(i).getUnitNum().toPlainString() + " - " + accountList.get(i).getAccountNum().toPlainString();
                        item.data.branchName = accountList.get(i).getUnitName();
                        item.data.firstLabel = getResources().getString(R.string.acc_balance);
                        item.data.firstAmount = VMMoreMenu.formatAmount(accountList.get(i).getTotalBalanceAmount(), accountList.get(i).getCurrencyCode());
                        item.data.secondLabel = getResources().getString(R.string.acc_usable_balance);
                        item.data.secondAmount = VMMoreMenu.formatAmount(accountList.get(i).getAvailableBalanceAmount(), accountList.get(i).getCurrencyCode());
                        items.add(item);
                    }
                }
            }
        }

        // With at least one source, the first one is preselected; initial=true skips closing a
        // list the user never opened.
        if (!items.isEmpty()) {
            PaymentSourceAdapter adapter = new PaymentSourceAdapter(this, items, false);
            views.paymentSourceCombo.setComboBaseAdapter(adapter);
            views.paymentSourceCombo.titleText.setText(getResources().getString(R.string.inv_payment_method));
            views.paymentSourceCombo.valueText.setText(getResources().getString(R.string.please_select));
            views.paymentSourceCombo.detailLayout.setVisibility(View.GONE);
            items.get(0).data.selected = true;
            selectPaymentSource(items.get(0).data.id, true);
            views.rowContainerThree.setVisibility(View.VISIBLE);
        } else {
            // Cancelable, and the listener handles dismissal when no card or account can pay this
            // invoice.
            GTDialog gtDialog = GTDialog.newInstance("", getResources().getString(R.string.inv_payment_not_avail), 0, GTDialog.DialogType.ERROR_DIALOG, getString(R.string.ok), false);
            gtDialog.setCancelable(true);
            gtDialog.resultListener = new PaymentNotAvailableListener(this);
            gtDialog.show(this.getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");
        }
    }

    /**
     * Drops the chosen firm and returns the firm row to its unselected look before
     * refreshFirmSection redraws the dependent section.
     */
    public final void clearSelection() {
        int step = counterValue + 47;
        counterSeed = step % 128;
        firm = null;
        views.firmSelector.valueText.setText(getString(R.string.please_select));
        views.firmSelector.container.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
        views.firmDetails.setVisibility(View.GONE);
        refreshFirmSection();
        int endStep = counterSeed + 97;
        counterValue = endStep % 128;
        if (endStep % 2 != 0) {
            // deliberate failure path
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Selects the card or account whose id equals path; initial is true only for the automatic
     * preselection.
     */
    public final void selectPaymentSource(String path, boolean initial) {
        // A user pick closes the dropdown even when path turns out empty or unknown.
        if (!initial) {
            views.paymentSourceCombo.closeList();
        }

        if (path == null || path.isEmpty()) {
            return;
        }

        // Picking the source already selected returns early, so the view is not rebuilt and
        // confirmation is not shown again.
        SelectedPaymentSource current = this.selectedOption;
        if (current != null) {
            int step = counterValue + 13;
            counterSeed = step % 128;
            boolean same = path.equals(current.id);
            if (step % 2 == 0) {
                // deliberate failure path
                ((InvoicePaymentActivity) null).superHashCode();
            }
            if (same) {
                return;
            }
        }

        // Cleared before the lookup: an id found in neither list leaves no selection and the
        // displayed values untouched.
        this.selectedOption = null;
        if (cardList != null) {
            for (Iterator<CardItem> iterator = cardList.iterator(); iterator.hasNext(); ) {
                CardItem card = iterator.next();
                if (path.equals(card.getCardId())) {
                    this.selectedOption = new SelectedPaymentSource("C", path, card, null);
                    break;
                }
            }
        }
        // Cards are searched first; the first match wins, and accounts are only searched when no
        // card matched.
        if (this.selectedOption == null) {
            if (this.accountList != null) {
                for (Iterator<CustomerAccountItem> iterator = this.accountList.iterator(); iterator.hasNext(); ) {
                    CustomerAccountItem account = iterator.next();
                    if (path.equals(account.getAccountIban())) {
                        Object[] decoded = new Object[1];
                        decodeString(getResources().getString(2131757637).substring(0, 135).length() - 134, new char[]{'\0'}, false,
                                Long.signum(ViewConfiguration.getZoomControlsTimeout()), getPackageName().codePointAt(2) + 30, decoded);
                        this.selectedOption = new SelectedPaymentSource(((String) decoded[0]).intern(), path, null, account);
                        break;
                    }
                }
            }
        }
        if (this.selectedOption != null) {
            if ("C".equals(this.selectedOption.type)) {
                // Card header mirrors the picker row: product name plus masked number, with the
                // available limit in TL.
                views.paymentSourceCombo.valueText.setText(productNames.get(selectedOption.card.getProductNumber()) + " " + VMMoreMenu.maskCardNumber(selectedOption.card.getCardMaskedNumber()));
                views.paymentSourceCombo.amountLabelText.setText(getResources().getString(R.string.available_card_limit));
                views.paymentSourceCombo.amountText.setText(VMMoreMenu.formatAmount(selectedOption.card.getAvailableLimitAmount(), "TL"));
                views.paymentSourceCombo.subtitleText.setVisibility(View.GONE);
                views.paymentSourceCombo.amountLabelText.setVisibility(View.VISIBLE);
                views.paymentSourceCombo.amountText.setVisibility(View.VISIBLE);
                views.paymentSourceCombo.detailLayout.setVisibility(View.VISIBLE);
                views.paymentSourceCombo.setError(false);
                // With selection locked, a valid new source brings the confirmation step back up.
                if (selectionLocked) {
                    int step = counterValue + 103;
                    counterSeed = step % 128;
                    boolean isCard = "C".equals(this.selectedOption.type);
                    if (step % 2 == 0) {
                        // deliberate failure path
                        int length = ((Object[]) null).length;
                    }
                    if (isCard) {
                        Object[] decodedCard = new Object[1];
                        decodeString((ViewConfiguration.getJumpTapTimeout() >> 16) + 1, new char[]{'\0'}, true,
                                getApplicationInfo().targetSdkVersion - 32, getPackageName().codePointAt(17) + 46, decodedCard);
                        if (((String) decodedCard[0]).intern().equals(controlParts.getCardIndicator())) {
                            showConfirmation();
                            // Returns so the account checks below cannot show the confirmation a
                            // second time.
                            return;
                        }
                    }
                    SelectedPaymentSource option = this.selectedOption;
                    Object[] decodedType = new Object[1];
                    decodeString(getResources().getString(2131757637).substring(0, 135).length() - 134, new char[]{'\0'}, false,
                            Long.signum(android.os.Process.getElapsedCpuTime()), 139 - (KeyEvent.getMaxKeyCode() >> 16), decodedType);
                    if (!((String) decodedType[0]).intern().equals(option.type)) {
                        return;
                    }
                    int accountStep = counterSeed + 9;
                    counterValue = accountStep % 128;
                    InvoiceControlPartsCheckOutput output = controlParts;
                    Object[] decodedAccount = new Object[1];
                    decodeString((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1, new char[]{'\0'}, true,
                            getResources().getString(2131757636).substring(0, 176).length() - 175,
                            getResources().getString(2131757636).substring(0, 176).codePointAt(18) + 111, decodedAccount);
                    if (((String) decodedAccount[0]).intern().equals(output.getAccountIndicator())) {
                        showConfirmation();
                    }
                }
            } else {
                views.paymentSourceCombo.valueText.setText(selectedOption.account.getUnitNum().toPlainString() + " - " + selectedOption.account.getAccountNum().toPlainString());
                views.paymentSourceCombo.subtitleText.setText(selectedOption.account.getUnitName());
                views.paymentSourceCombo.amountLabelText.setText(getResources().getString(R.string.acc_usable_balance));
                views.paymentSourceCombo.amountText.setText(VMMoreMenu.formatAmount(selectedOption.account.getAvailableBalanceAmount(),
                        selectedOption.account.getCurrencyCode()));
                views.paymentSourceCombo.subtitleText.setVisibility(View.VISIBLE);
                views.paymentSourceCombo.amountLabelText.setVisibility(View.VISIBLE);
                views.paymentSourceCombo.amountText.setVisibility(View.VISIBLE);
                views.paymentSourceCombo.detailLayout.setVisibility(View.VISIBLE);
                // An account whose available balance is below the first amount item's total is
                // flagged; an equal balance passes.
                if ((this.invoiceItem != null && this.invoiceItem.getAmountList() != null && this.invoiceItem.getAmountList().get(0) != null) &&
                        (selectedOption.account.getAvailableBalanceAmount().compareTo(this.invoiceItem.getAmountList().get(0).getTotalAmount()) < 0)) {
                    views.paymentSourceCombo.setError(true);
                    views.paymentSourceCombo.errorText.setText(getResources().getString(R.string.inv_insufficient_balance));
                    // Returning here keeps the confirmation hidden while the balance is
                    // insufficient.
                    return;
                } else {
                    views.paymentSourceCombo.setError(false);
                }

                // Only reached with enough balance, or with no amount to compare against.
                if (selectionLocked) {
                    showConfirmation();
                }
            }
        }
    }

    /**
     * Shows the confirmation checkbox in a fresh state for the current source.
     */
    private void showConfirmation() {
        // Unchecked and error hidden on every call, so a confirmation given for an earlier source
        // does not carry over.
        views.confirmCheck.setChecked(false);
        views.confirmError.setVisibility(View.GONE);
        InvoicePaymentActivity activity = this;
        // The listener is replaced on each call, so only one handler is ever attached.
        views.confirmCheck.setOnClickListener((view) -> {
                    int step = counterValue + 5;
                    counterSeed = step % 128;
                    onConfirmationClick(activity, view);
                    if (step % 2 == 0) {
                        // deliberate failure path
                        ((InvoicePaymentActivity) null).superHashCode();
                    }
                    int endStep = counterSeed + 71;
                    counterValue = endStep % 128;
                }
        );
        views.confirmContainer.setVisibility(View.VISIBLE);
        int step = counterValue + 81;
        counterSeed = step % 128;
        if (step % 2 == 0) {
            // deliberate failure path
            int length = ((Object[]) null).length;
        }
    }

}
