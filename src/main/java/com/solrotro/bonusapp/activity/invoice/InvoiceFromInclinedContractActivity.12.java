package com.solrotro.bonusapp.activity.invoice;
import android.content.Intent;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;
import com.solrotro.bonusapp.data.output.invoice.CollectionToolListItem;
import com.solrotro.bonusapp.data.output.invoice.ControlListItem;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.TypeListItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import o.ParamStore;
import common.VisilabsBridge;
import shared.InvoiceFormData;
import shared.PaymentSource;
import o.SupplementaryCardLimitIncreaseResultActivity;
import androidx.core.content.ContextCompat;

// Invoice payment screen. Firm, invoice type, control type and collection tool are
// chosen one after another; each step shows the next one only when it has data.
public class InvoiceFromInclinedContractActivity extends BaseBonusActivity{

    /** Containers of buttons*/
    InvoiceFromInclinedContractActivity.ScreenViews views;

    /** Data classes*/
    private InvoiceFormData formData;
    private List<CardItem> cards = null;
    private List<CustomerAccountItem> accounts = null;
    private SupplementaryCardLimitIncreaseResultActivity limitIncreaseResult;

    /** Key and data used to decode the hidden strings */
    public static long stringKey = -3697000431792680182L;
    /** Counters that pick between equivalent code paths */
    static int flowCounter = 1;
    static int flowIndex = 0;
    public static char[] encryptedChars = {'\u8f8d'};

    /**Payment text and entered value*/
    String paymentMethodText;
    String formValue = "";

    /**Selection data*/
    FirmListItem selectedFirm;
    CollectionToolListItem selectedCollectionTool;
    private List<CollectionToolListItem> collectionTools;
    private HashMap<String, CollectionToolListItem> collectionToolsByName;
    HashMap<BigDecimal, String> autoSelectedSources = null;
    private List<TypeListItem> invoiceTypes;
    TypeListItem selectedInvoiceType;
    private List<ControlListItem> controlList;
    ControlListItem selectedControl;
    /**Card or account chosen as the payment source*/
    PaymentSource paymentSource = null;
    /**True while the selection goes on to a further step*/
    boolean selectionPending = true;

    /** Orders accounts by last transaction date, newest first */
    final class LastTransactionComparator implements Comparator {
        private LastTransactionComparator() {}

        @Override
        public final int compare(Object first, Object second) {
            CustomerAccountItem item = (CustomerAccountItem) first;
            // Arguments are compared in reverse, so a later date sorts first. If first is newer
            // than second, the result is negative and first comes before second. The second item's
            // date is dereferenced, so it must not be null.
            return ((CustomerAccountItem) second).getLastTransactionDate().compareTo(item.getLastTransactionDate());
        }

        LastTransactionComparator(byte unused) {
            this();
        }
    }

    /**Looks up the card, then the account, with the given id and keeps it as payment source*/
    private void findPaymentSource(String sourceId) {
        int counter = flowCounter + 33;
        flowIndex = counter % 128;
        // Reset first so that an id matching neither a card nor an account leaves paymentSource
        // null.
        paymentSource = null;
        List<CardItem> cardList = this.cards;
        if (counter % 2 != 0) {
            int unused = 55 / 0;
        }
        if (cardList != null) {
            Iterator<CardItem> iterator = cardList.iterator();
            int next = flowCounter + 67;
            flowIndex = next % 128;
            while (iterator.hasNext()) {
                CardItem item = iterator.next();
                // Cards are searched before accounts, so a card id equal to an account IBAN
                // resolves to the card. sourceId must not be null, since equals is called on it.
                if (sourceId.equals(item.getCardId())) {
                    // Card sources use type "C", carry the card item and leave the account item
                    // null.
                    paymentSource = new PaymentSource("C", sourceId, item, null);
                    break;
                }
            }
        }
        // Accounts are searched only when no card matched, and they match on IBAN, not on an
        // account id.
        if (paymentSource == null) {
            List<CustomerAccountItem> accountList = accounts;
            if (accountList != null) {
                Iterator<CustomerAccountItem> iterator = accountList.iterator();
                while (iterator.hasNext()) {
                    int next = flowIndex + 13;
                    flowCounter = next % 128;
                    CustomerAccountItem item = iterator.next();
                    boolean matches = sourceId.equals(item.getAccountIban());
                    if (next % 2 == 0) {
                        ((InvoiceFromInclinedContractActivity) null).baseHashCode();
                    }
                    if (!matches) {
                        continue;
                    }
                    int start = android.os.Process.myPid() >> 22;
                    char seed = (char) (getResources().getString(2131757636).substring(0, 176).length() + 36636);
                    int end = getResources().getString(2131757636).substring(0, 176).length() - 175;
                    Object[] result = new Object[1];
                    decryptString(start, seed, end, result);
                    String accountType = ((String) result[0]).intern();
                    paymentSource = new PaymentSource(accountType, sourceId, null, item);
                    break;
                }
            }
        }
        int last = flowCounter + 17;
        flowIndex = last % 128;
    }

    /**Shows the automated payment info*/
    private void showAutomatedPayment() {
        int counter = flowIndex + 17;
        flowCounter = counter % 128;
        paymentMethodText = getResources().getString(R.string.inv_py_automated);
        showPaymentInfo();
        int next = flowIndex + 79;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**Makes the payment info visible and scrolls down to it*/
    private void showPaymentInfo() {
        views.paymentInfoTitle.setVisibility(View.VISIBLE);
        views.paymentInfoLayout.setVisibility(View.VISIBLE);
        // Posted to the UI thread so the scroll runs after the newly visible views are laid out.
        // Scrolling right away could read a bottom position from before the layout change.
        views.scrollView.post(this::scrollToPaymentInfo);
        int counter = flowIndex + 25;
        flowCounter = counter % 128;
        if (counter % 2 == 0) {
            int unused = 54 / 0;
        }
    }

    public final void scrollToPaymentInfo() {
        int counter = flowIndex + 57;
        flowCounter = counter % 128;
        if (counter % 2 == 0) {
            views.scrollView.scrollTo(1, views.scrollAnchor.getBottom());
        } else {
            views.scrollView.scrollTo(0, views.scrollAnchor.getBottom());
        }
    }

    /**Toggles the given panel and collapses the other one if it is open*/
    public final void togglePanel(int panel) {
        int counter = flowIndex + 93;
        flowCounter = counter % 128;
        // Only panels 1 and 2 are handled; any other value does nothing.
        if (panel == 1) {
            int next = flowCounter + 29;
            flowIndex = next % 128;
            views.firstPanel.toggle();
            boolean secondVisible = views.secondPanelContainer.getVisibility() == View.VISIBLE;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (!secondVisible) {
                return;
            }
            int check = flowIndex + 123;
            flowCounter = check % 128;
            // The other panel is collapsed only when it is open, so at most one panel stays
            // expanded.
            if (!views.secondPanel.collapsed) {
                int last = flowCounter + 9;
                flowIndex = last % 128;
                views.secondPanel.toggle();
                if (last % 2 != 0) {
                    int unused = 16 / 0;
                }
            }
        } else if (panel == 2) {
            views.secondPanel.toggle();
            if (views.firstPanelContainer.getVisibility() == View.VISIBLE
                    && !views.firstPanel.collapsed) {
                views.firstPanel.toggle();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        /*RESULT_OK and RESULT_CANCELED go on, any other result code ends here*/
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            int counter = flowCounter + 75;
            flowIndex = counter % 128;
            if (counter % 2 != 0) {
                ((InvoiceFromInclinedContractActivity) null).baseHashCode();
            }
            if (resultCode != RESULT_CANCELED)
                return;
        }
        /*Firm result*/
        if (requestCode == 801) {
            int counter = flowIndex + 73;
            flowCounter = counter % 128;
            FirmListItem firmListItem = (FirmListItem) ParamStore.get("INVOICE_FIRM_DATA");
            if (firmListItem != null) {
                setFirmData(firmListItem);
                // setFirmData has already run, so a failure in event tracking is only reported and
                // the firm selection stays applied.
                try {
                    /*Event_OM*/
                    HashMap<String, String> parameters = new HashMap<>();
                    // toPlainString keeps the number out of exponent form. For example, 1E+3 is
                    // sent as "1000".
                    parameters.put("OM.event_fatura_kurumsecimi", firmListItem.getFirmNumber().toPlainString());
                    VisilabsBridge.getInstance(this).sendEvent("mobile_FaturaOdemeleriYeniFaturaKurumSecimi", parameters);
                } catch (Exception exception) {
                    exception.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                    return;
                }
                int next = flowCounter + 119;
                flowIndex = next % 128;
                if (next % 2 != 0) {
                    int unused = 98 / 0;
                }
            }
        }
    }

    /**This method called when firm is selected*/
    private void onFirmSelected() {
        selectionPending = true;
        // Firms are compared by intValue, so fractions are dropped: 12.7 and 12 count as the same
        // firm. Reselecting the same firm changes nothing and keeps the later selections.
        // formData.firm must not be null.
        if (selectedFirm == null || formData.firm.getFirmNumber().intValue() != selectedFirm.getFirmNumber().intValue()) {
            selectedFirm = formData.firm;

            views.firmButton.nameText.setText(formData.firm.getNameText());
            views.firmButton.rootLayout.setBackground(ContextCompat.getDrawable(this,
                    R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
            views.firmHint.setVisibility(View.GONE);
            clearAfterFirm();
            // The type step runs only with a default type and a non-empty type list; otherwise
            // firm selection finishes directly.
            if (formData.defaultInvoiceType != null && formData.invoiceTypes != null
                    && formData.invoiceTypes.size() > 0) {
                int counter = flowIndex + 89;
                flowCounter = counter % 128;
                selectionPending = counter % 2 != 0;
                showInvoiceTypes();
                return;
            }
            selectionPending = false;
            finishFirmSelection();
            int counter = flowIndex + 9;
            flowCounter = counter % 128;
        }
    }

    /**This method called when need to visibility of TYPE button*/
    private void showInvoiceTypes() {
        try {
            int counter = flowCounter + 33;
            flowIndex = counter % 128;
            selectionPending = true;
            invoiceTypes = formData.invoiceTypes;
            // The combobox is shown only for more than one type. With exactly one, the default
            // type is taken silently.
            if (invoiceTypes.size() > 1) {
                List<String> strings = new ArrayList<>();
                for (TypeListItem typeListItem : invoiceTypes) {
                    strings.add(typeListItem.getInvoiceTypeNameText());
                }
                String[] data = new String[strings.size()];
                String[] stringArray = strings.toArray(data);
                views.invoiceTypeCombobox.setComboboxDialogContent(stringArray);
                // defaultInvoiceType is not null here, because the caller checked it before
                // calling this method.
                views.invoiceTypeCombobox.setSelectedText(formData.defaultInvoiceType.getInvoiceTypeNameText());
                views.invoiceTypeLayout.setVisibility(View.VISIBLE);
            }
            selectedInvoiceType = formData.defaultInvoiceType;

            clearAfterType();
            // Without a default control the control step is skipped, even if controls exist.
            if (formData.defaultControl != null) {
                int next = flowCounter + 109;
                flowIndex = next % 128;
                boolean noControls = formData.controls == null;
                if (next % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                if (noControls) {
                    selectionPending = false;
                    finishTypeSelection();
                    return;
                }
                // An empty control list falls through to finishTypeSelection, the same as a null
                // list.
                if (formData.controls.size() > 0) {
                    int found = flowIndex + 1;
                    flowCounter = found % 128;
                    selectionPending = true;
                    showControlTypes();
                    return;
                }
            }
            selectionPending = false;
            finishTypeSelection();
        } catch (Throwable throwable) {
            // Any throwable is passed through rethrow so that checked exceptions can leave this
            // method.
            throw rethrow(throwable);
        }
    }

    /**This method called when need to visibility of CONTROL button*/
    private void showControlTypes() {
        selectionPending = true;
        controlList = formData.controls;
        // As with types, a single control is applied as the default without showing the combobox.
        if (controlList.size() > 1) {
            List<String> strings = new ArrayList<>();
            int counter = flowIndex + 63;
            flowCounter = counter % 128;
            for (ControlListItem controlListItem : controlList) {
                strings.add(controlListItem.getControlTypeNameText());
            }
            String[] data = new String[strings.size()];
            strings.toArray(data);
            views.controlTypeCombobox.setComboboxDialogContent(data);
            views.controlTypeCombobox.setSelectedText(formData.defaultControl.getControlTypeNameText());
            views.controlTypeLayout.setVisibility(View.VISIBLE);
        }
        selectedControl = formData.defaultControl;
        clearAfterControl();
        // Collection tools are shown only with a default tool and a non-empty list; otherwise
        // control selection finishes.
        if (formData.defaultCollectionTool != null) {
            int counter = flowCounter + 109;
            flowIndex = counter % 128;
            if (formData.collectionTools != null && formData.collectionTools.size() > 0) {
                showCollectionTools();
                return;
            }
        }
        finishControlSelection();
    }

    /**This method called when need to visibility of COLLECTION TOOL button*/
    private void showCollectionTools() {
        try {
            selectionPending = true;
            collectionTools = formData.collectionTools;
            // Accounts, cards and auto-selected sources must all be present. If any one is null,
            // the flow ends without payment sources even though tools exist.
            if (formData.accounts != null && formData.cards != null
                    && formData.autoSelectedSources != null) {
                int counter = flowCounter + 15;
                flowIndex = counter % 128;
                fillCollectionToolData();
                if (counter % 2 != 0) {
                    int unused = 40 / 0;
                }
                int next = flowIndex + 111;
                flowCounter = next % 128;
                if (next % 2 == 0) {
                    ((InvoiceFromInclinedContractActivity) null).baseHashCode();
                }
                return;
            }
            finishWithoutPaymentSources();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**Takes over accounts, cards and collection tools and fills the COLLECTION TOOL combobox*/
    private void fillCollectionToolData() {
        try {
            // Lists are taken from formData here, so findPaymentSource sees no cards or accounts
            // until this step has run.
            accounts = this.formData.accounts;
            cards = this.formData.cards;
            autoSelectedSources = this.formData.autoSelectedSources;
            selectedCollectionTool = this.formData.defaultCollectionTool;
            prepareCollectionTools();
            if (collectionTools.size() > 1) {
                List<String> names = new ArrayList<>();
                collectionToolsByName = new HashMap<>();
                Iterator<CollectionToolListItem> iterator = collectionTools.iterator();
                int counter = flowIndex + 71;
                flowCounter = counter % 128;
                while (iterator.hasNext()) {
                    CollectionToolListItem item = iterator.next();
                    // Display names are the map keys. Two tools with the same name both appear in
                    // the list, but the map keeps only the later one.
                    String name = getCollectionToolName(item);
                    names.add(name);
                    collectionToolsByName.put(name, item);
                }
                String[] data = new String[names.size()];
                names.toArray(data);
                views.collectionToolCombobox.setComboboxDialogContent(data);
                // The default tool is preselected by its display name, so it should produce one of
                // the names added above.
                String selectedName = getCollectionToolName(selectedCollectionTool);
                views.collectionToolCombobox.setSelectedText(selectedName);
                views.collectionToolLayout.setVisibility(View.VISIBLE);
            }
            clearAfterCollectionTool();
            // Extra fields are shown only when both the fields and their values are present;
            // otherwise the collection tool step finishes.
            if (this.formData.extraFields != null && this.formData.extraFieldValues != null) {
                int counter = flowCounter + 3;
                flowIndex = counter % 128;
                showExtraFields();
                int next = flowIndex + 93;
                flowCounter = next % 128;
                if (next % 2 == 0) {
                    ((InvoiceFromInclinedContractActivity) null).baseHashCode();
                }
                return;
            }
            finishCollectionToolSelection();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
}
