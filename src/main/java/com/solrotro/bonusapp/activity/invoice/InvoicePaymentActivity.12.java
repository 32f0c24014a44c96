package com.solrotro.bonusapp.activity.invoice;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsCheckOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceListOutput;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import o.AdditionalInstallmentPaymentPlan;
import o.ParameterCache;
import shared.CardSelectionState;
import shared.DrawableHelper;
import shared.InvoiceDialogListener;
import shared.ListViewItem;
import shared.ListViewItemData;
import o.VMMoreMenu;

public class InvoicePaymentActivity extends BaseBonusActivity {

    public static int requestCode = 74;
    private static int sequence = 1;
    private static int sequenceBase = 0;

    private InvoicePaymentActivity.ViewHolder views;
    private InvoiceControlPartsCheckOutput controlPartsCheckOutput;
    private InvoiceListOutput invoiceListOutput;

    private InvoiceListItem selectedInvoice;
    private FirmListItem selectedFirm;
    private List<CardItem> cardList = null;
    private HashMap<BigDecimal, String> productExplanations = null;
    private CardSelectionState cardSelection = null;
    private String currentCode;
    private String emptyString = "";

    /**
     * Raw Comparator: any non-InvoiceListItem element causes a ClassCastException.
     */
    final class DueDateComparator implements Comparator {

        private DueDateComparator() {

        }

        @Override
        public final int compare(Object inv1, Object inv2) {
            InvoiceListItem invoice1 = (InvoiceListItem) inv1;
            InvoiceListItem invoice2 = (InvoiceListItem) inv2;
            return invoice1.getOrgDueDate().compareTo(invoice2.getOrgDueDate());
        }
    }

    private void populateInvoiceList() {
        // Sorts the output's own list in place, ascending by due date, so item positions follow
        // that order. A null due date throws NullPointerException.
        Collections.sort(invoiceListOutput.getInvoiceList(), new InvoicePaymentActivity.DueDateComparator());
        List<ListViewItem> irisListViewItems = new ArrayList<>();

        for (int i = 0; i < invoiceListOutput.getInvoiceList().size(); i++) {

            ListViewItem irisListViewItem = new ListViewItem(new ListViewItemData());
            irisListViewItem.position = i;

            irisListViewItem.data.type = "I";
            irisListViewItem.data.checked = false;
            irisListViewItem.data.title = invoiceListOutput.getInvoiceList().get(i).getInvoiceText();

            irisListViewItem.data.highlighted = false;
            irisListViewItem.data.subtitle = "";
            irisListViewItem.data.firstLabel = getResources().getString(R.string.invoice_num);
            irisListViewItem.data.firstValue = invoiceListOutput.getInvoiceList().get(i).getInvoiceText();

            irisListViewItem.data.secondLabel = getResources().getString(R.string.payment_due_date);
            irisListViewItem.data.thirdLabel = getResources().getString(R.string.amount);

            // Today's date as yyyyMMdd, taken from the server date when one is available
            StringBuilder todayDateSb = new StringBuilder();
            boolean hasServerDate = false;
            if (BaseBonusActivity.serverDate != null) {
                int i2 = sequence + 29;
                sequenceBase = i2 % 128;
                boolean isEmpty = BaseBonusActivity.serverDate.isEmpty();
                if (i2 % 2 != 0) {
                    ((InvoicePaymentActivity) null).internalHashCode();
                }
                hasServerDate = !isEmpty;
            }
            if (hasServerDate) {
                // Expects serverDate in a yyyy-MM-dd layout. The characters at 4 and 7 are skipped
                // as separators. A value shorter than 10 characters throws
                // StringIndexOutOfBoundsException.
                todayDateSb.append(BaseBonusActivity.serverDate.substring(0, 4));
                todayDateSb.append(BaseBonusActivity.serverDate.substring(5, 7));
                todayDateSb.append(BaseBonusActivity.serverDate.substring(8, 10));
            } else {
                // Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH. Month
                // and day are zero-padded so the string always has 8 digits, e.g. month index 2
                // becomes "03".
                todayDateSb.append(Calendar.getInstance().get(1));
                if (Calendar.getInstance().get(2) + 1 < 10) {
                    int i3 = sequenceBase + 69;
                    sequence = i3 % 128;
                    todayDateSb.append(0);
                }
                todayDateSb.append(Calendar.getInstance().get(2) + 1);
                if (Calendar.getInstance().get(5) < 10) {
                    int i4 = sequenceBase + 119;
                    sequence = i4 % 128;
                    todayDateSb.append(0);
                }
                todayDateSb.append(Calendar.getInstance().get(5));
                int i5 = sequenceBase + 121;
                sequence = i5 % 128;
            }
            // Only intValue() is used later. An 8-digit yyyyMMdd value fits in an int.
            BigDecimal todayDate = BigDecimal.valueOf(Double.valueOf(todayDateSb.toString()).doubleValue());

            irisListViewItem.data.highlighted = false;
            // A strict comparison, so an invoice due today is not highlighted. Both sides must be
            // yyyyMMdd numbers for this to mean overdue.
            if (todayDate.intValue() > invoiceListOutput.getInvoiceList().get(i).getOrgDueDate().intValue()) {
                irisListViewItem.data.highlighted = true;
            }


            String date = invoiceListOutput.getInvoiceList().get(i).getOrgDueDate().toPlainString();

            StringBuilder dueDateSb = new StringBuilder();
            // An 8-character due date is shown as dd/MM/yyyy, taking characters 6-8, then 4-6,
            // then 0-4. Any other length is shown as "-".
            if (!((date.length() == 8 ? 'O' : 27) != 27)) {
                dueDateSb.append("-");
            } else {
                dueDateSb.append(date.substring(6, 8));
                dueDateSb.append("/");
                dueDateSb.append(date.substring(4, 6));
                dueDateSb.append("/");
                dueDateSb.append(date.substring(0, 4));
            }

            irisListViewItem.data.secondValue = dueDateSb.toString();

            // Only the first amount entry is shown. Without amounts, thirdValue is left unset.
            if (invoiceListOutput.getInvoiceList().get(i).getAmountList() != null
                    && !invoiceListOutput.getInvoiceList().get(i).getAmountList().isEmpty()) {
                int i6 = sequence + 85;
                sequenceBase = i6 % 128;
                irisListViewItem.data.thirdValue = VMMoreMenu.formatAmount(invoiceListOutput.getInvoiceList().get(i).getAmountList().get(0).getTotalAmount(), invoiceListOutput.getInvoiceList().get(i).getAmountList().get(0).getInvoiceCurrencyCode());
            }

            irisListViewItems.add(irisListViewItem);
        }

        this.views.invoiceCombo.setComboBaseAdapter(new AdditionalInstallmentPaymentPlan(this, irisListViewItems, true));
        this.views.invoiceCombo.titleText.setText(getResources().getString(R.string.invoice_select));
        this.views.invoiceCombo.selectedText.setText(getResources().getString(R.string.please_select));
        // 8 is View.GONE. The detail area stays hidden until an invoice is chosen.
        this.views.invoiceCombo.detailLayout.setVisibility(8);
        int i7 = sequenceBase + 9;
        sequence = i7 % 128;
        if (i7 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * The combo is reset on every call, even when the id is ignored. Null, empty or
     * already-selected ids change nothing else. An id not in the list leaves selectedInvoice null
     * and the detail area untouched.
     */
    public final void selectInvoice(String invId) {
        this.views.invoiceCombo.reset();
        if (invId != null && !invId.isEmpty()
                && (this.selectedInvoice == null || !invId.equals(this.selectedInvoice.getInvoiceText()))) {
            this.selectedInvoice = null;

            for (InvoiceListItem item : invoiceListOutput.getInvoiceList()) {
                if (invId.equals(item.getInvoiceText())) {
                    this.selectedInvoice = item;
                    break;
                }
            }

            if (this.selectedInvoice != null) {
                if (this.selectedInvoice.getAmountList() != null && !this.selectedInvoice.getAmountList().isEmpty()) {
                    int i = sequenceBase + 27;
                    sequence = i % 128;
                    if (this.selectedInvoice.getAmountList().get(0) != null) {
                        int i11 = sequence + 125;
                        sequenceBase = i11 % 128;
                        String currencyCode = i11 % 2 != 0
                                ? this.selectedInvoice.getAmountList().get(1).getInvoiceCurrencyCode()
                                : this.selectedInvoice.getAmountList().get(0).getInvoiceCurrencyCode();
                        // For a currency other than "TL", an error dialog is shown and the combo
                        // is not filled. selectedInvoice still refers to this invoice.
                        if (!"TL".equals(currencyCode)) {
                            GTDialog dialog = GTDialog.newInstance("", getResources().getString(R.string.inv_pay_not_avail_curr), 0, GTDialog.DialogType.ERROR_DIALOG, getString(R.string.ok), false);
                            dialog.setCancelable(true);
                            dialog.resultListener = new InvoiceDialogListener(this);
                            dialog.show(((Activity) this).getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");
                            return;
                        }
                    }
                }
                this.views.invoiceCombo.setError(false);
                this.views.invoiceCombo.selectedText.setText(this.selectedInvoice.getInvoiceText());
                this.views.invoiceCombo.detailLabelText.setText(getResources().getString(R.string.payment_due_date));

                String date = this.selectedInvoice.getOrgDueDate().toPlainString();

                StringBuilder dueDateSb = new StringBuilder();
                // Same due-date formatting as in the list: 8 characters become dd/MM/yyyy,
                // anything else "-".
                if ((date.length() == 8 ? 0 : 24) == 0) {
                    dueDateSb.append(date.substring(6, 8));
                    dueDateSb.append("/");
                    dueDateSb.append(date.substring(4, 6));
                    dueDateSb.append("/");
                    dueDateSb.append(date.substring(0, 4));
                    int i = sequenceBase + 101;
                    sequence = i % 128;
                } else {
                    dueDateSb.append("-");
                }

                this.views.invoiceCombo.detailValueText.setText(dueDateSb.toString());
                // 0 is View.VISIBLE.
                this.views.invoiceCombo.detailLayout.setVisibility(0);
                this.views.invoiceCombo.detailLabelText.setVisibility(0);
                this.views.invoiceCombo.detailValueText.setVisibility(0);
                // The invoice-change hook runs before the details update, which reads
                // selectedInvoice.
                onInvoiceChanged();
                updateSelectedInvoiceDetails();
            }
        }
    }

    /**
     * Returns the firm button to its placeholder state and hides firm details before notifying
     * onFirmCleared.
     */
    public final void clearSelectedFirm() {
        int i = sequenceBase + 73;
        sequence = i % 128;
        this.selectedFirm = null;
        this.views.firmButton.subText.setText(getString(R.string.please_select));
        this.views.firmButton.rootLayout.setBackground(DrawableHelper.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
        this.views.firmInfoLayout.setVisibility(8);
        onFirmCleared();
        int i2 = sequence + 61;
        sequenceBase = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * setMenuPrepared runs even when no invoice is selected. The card list is fetched only when
     * none has been loaded yet and the invoice's credit-card indicator matches the decoded value.
     * That path returns early, and the load callback calls setBackgroundResource later.
     */
    private void updateSelectedInvoiceDetails() {
        int i = sequence + 53;
        sequenceBase = i % 128;
        showLoading();
        InvoiceListItem invoice = this.selectedInvoice;
        if (i % 2 != 0) {
            int i3 = 26 / 0;
        }
        if (invoice == null) {
            return;
        }

        if (this.cardList == null) {
            int length = Color.argb(0, 0, 0, 0) + 1;
            char[] chars = {'\0'};
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int offset = currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int key = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 142;
            Object[] decoded = new Object[1];
            decodeString(length, chars, true, offset, key, decoded);
            if (((String) decoded[0]).intern().equals(invoice.getCreditCardIndicator())) {
                int i6 = sequence + 41;
                sequenceBase = i6 % 128;
                loadCardList(false);
                int i2 = sequence + 115;
                sequenceBase = i2 % 128;
                if (i2 % 2 != 0) {
                    int i9 = 22 / 0;
                }
                return;
            }
        }
        setBackgroundResource();
    }

    /**
     * onCardChange chooses the final step. When true, the current selection is rebound and
     * reapplied. When false, the background is refreshed.
     */
    private void loadCardList(final boolean onCardChange) {
        ParameterCache.load("cardList", getScreenCode(), bean -> {
            if (bean instanceof CustomerCardListWithHeaderOutput) {
                int i = sequenceBase + 115;
                sequence = i % 128;
                List<CardItem> list = cardList;
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                // The existing list is cleared instead of replaced, so anything already holding
                // cardList sees the reload.
                if (list != null) {
                    int i1 = sequenceBase + 103;
                    sequence = i1 % 128;
                    list.clear();
                    if (i1 % 2 == 0) {
                        ((InvoicePaymentActivity) null).internalHashCode();
                    }
                } else {
                    cardList = new ArrayList<>();
                }
                CustomerCardListWithHeaderOutput customerCardListWithHeaderOutput = (CustomerCardListWithHeaderOutput) bean;
                if (customerCardListWithHeaderOutput.getResponseData() != null
                        && customerCardListWithHeaderOutput.getResponseData().getCardList() != null
                        && !customerCardListWithHeaderOutput.getResponseData().getCardList().isEmpty()) {
                    int i2 = sequenceBase + 39;
                    sequence = i2 % 128;
                    for (CardItem card : customerCardListWithHeaderOutput.getResponseData().getCardList()) {
                        int length = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        char[] chars = {'\0'};
                        int offset = 1 - Color.argb(0, 0, 0, 0);
                        int key = getApplicationInfo().targetSdkVersion + 106;
                        Object[] decoded = new Object[1];
                        decodeString(length, chars, false, offset, key, decoded);
                        // A card is kept only if its status matches the decoded value, its type is
                        // not "D" and its main/supplementary code is not "S".
                        if (((String) decoded[0]).intern().equals(card.getCardStatus())) {
                            int i5 = sequence + 65;
                            sequenceBase = i5 % 128;
                            if (!"D".equals(card.getCardType()) && !"S".equals(card.getMainSuppVirtualCode())) {
                                cardList.add(card);
                            }
                        }
                    }
                    // Runs only when at least one card came back. With an empty or missing card
                    // list, the product explanations are never loaded and neither
                    // applyCardSelection nor setBackgroundResource is called.
                    ParameterCache.load("branchList", getScreenCode(), ret -> {
                        ProductRelationWithHeaderOutput productConfigurationWithHeaderOutput = (ProductRelationWithHeaderOutput) ret;
                        // A null product response returns early and leaves productExplanations as
                        // it was.
                        if (productConfigurationWithHeaderOutput == null) {
                            return;
                        }
                        // The map is replaced, not merged. Keys are BigDecimal, whose equals
                        // depends on scale, so product numbers 1 and 1.0 are different keys. A
                        // repeated product number keeps the last explanation.
                        productExplanations = new HashMap<>();
                        Iterator<ProductListItem> it = productConfigurationWithHeaderOutput.getResponseData().getProductList().iterator();
                        int i3 = sequenceBase + 3;
                        sequence = i3 % 128;
                        while (it.hasNext()) {
                            int i4 = sequenceBase + 87;
                            sequence = i4 % 128;
                            ProductListItem item = it.next();
                            productExplanations.put(item.getProductNumber(), item.getExplanationText());
                        }
                        // Rebinds the selection to the fresh CardItem with the same id, so it
                        // points into the reloaded list. cardSelection and its selectedCard must
                        // be non-null here. If no id matches, the old instance stays selected.
                        if (onCardChange) {
                            for (CardItem card : cardList) {
                                if (card.getCardId().equals(cardSelection.selectedCard.getCardId())) {
                                    int i6 = sequenceBase + 33;
                                    sequence = i6 % 128;
                                    cardSelection.selectedCard = card;
                                    if (i6 % 2 == 0) {
                                        int length = ((Object[]) null).length;
                                    }
                                }
                            }

                            applyCardSelection();
                        } else {
                            setBackgroundResource();
                        }
                    });
                }
            } else {
                // Any other response type is handed to the application-wide handler, and cardList
                // is left unchanged.
                GBApplication.isLogEnabled();
            }
        });
        int i3 = sequence + 95;
        sequenceBase = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

}
