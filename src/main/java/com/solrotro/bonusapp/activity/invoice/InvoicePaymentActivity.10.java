package com.solrotro.bonusapp.activity.invoice;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceTypeListInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceTypeListWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.invoice.ControlListItem;
import com.solrotro.bonusapp.data.output.invoice.ControlPartsListItem;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceListOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceTypeListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.TypeListItem;
import common.CustomerCardsSelection;
import core.ServiceClient;
import common.DrawableProvider;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import responses.ResponseSpecRegistry;

/**
 * Screen for paying an invoice. Reset methods run as a cascade, from the type selection down to
 * the payment state, so clearing an earlier choice also clears everything that depends on it.
 */
public class InvoicePaymentActivity extends BaseBonusActivity {
    /**
     * Rolling counters that pick between equivalent branches.
     */
    private static int stateCounter = 1;
    /**
     * Both counters stay in 0..127 because every update takes a sum modulo 128. For example,
     * stateCounter 1 plus 67 gives stateIndex 68.
     */
    private static int stateIndex;

    /**
     * The invoice list output.
     */
    private InvoiceListOutput invoiceListOutput;

    /**
     * The firm item.
     */
    private FirmListItem firmItem;

    /**
     * View holder instance.
     */
    private InvoicePaymentActivity.InvoiceViews views;

    /**
     * The latest entered invoice part input.
     */
    private String lastInputText = "";

    /**
     * The selected invoice list item.
     */
    private InvoiceListItem selectedInvoice;

    /**
     * The selected reference item.
     */
    private String selectedReference;

    /**
     * The flag for invoice payment item.
     */
    private boolean itemSelected = false;

    /**
     * List of customer cards.
     */
    private List<CardItem> cardItems = null;

    /**
     * The customer card selection.
     */
    private CustomerCardsSelection customerCardsList = null;

    /**
     * The flag to indicate if input values are valid
     */
    private boolean hasValidInput = false;

    /**
     * The field that stores control part's number.
     */
    private String partNumber = "";

    /**
     * The field that stores control part's name.
     */
    private String partName = "";

    /**
     * The field that stores input's value.
     */
    private String partValue = "";

    /**
     * The field that stores input's caption.
     */
    private String partLabel = "";

    /**
     * The control parts output holder.
     */
    private InvoiceControlPartsListOutput controlPartsOutput;

    /**
     * The flag to check selectability of type combo.
     */
    private boolean typeSelectionEnabled;

    /**
     * The flag to check selectability of control combo.
     */
    private boolean controlEnabled;

    /**
     * The invoice type list containing the invoice types that will be used in
     * invoice query.
     */
    private List<TypeListItem> typeList;

    /**
     * The selected invoice type.
     */
    private TypeListItem selectedType;

    /**
     * The control list.
     */
    private List<ControlListItem> controlList;

    /**
     * The selected control.
     */
    private ControlListItem selectedControl;

    /**
     * Updates input validation.
     *
     * @param skipValidation when true, nothing is checked
     */
    public final void updateValidationState(boolean skipValidation) {
        // The parity values computed here and in the other methods below are never read, so branch
        // choice comes only from the explicit checks.
        int counter = stateCounter + 67;
        stateIndex = counter % 128;
        int parity = counter % 2;
        // The method does its work only when skipValidation is false.
        if ((!skipValidation ? 0 : 1) == 0) {
            int branchCounter = stateCounter + 41;
            stateIndex = branchCounter % 128;
            InvoiceControlPartsListOutput output;
            if (branchCounter % 2 != 0) {
                output = this.controlPartsOutput;
                try {
                    int unused = 15 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (output == null) {
                    return;
                }
            } else {
                output = this.controlPartsOutput;
                if ((output != null ? 54 : 6) == 6) {
                    return;
                }
            }

            // Element 4 is read after only an emptiness check, so a non-empty parts list is
            // expected to hold at least five entries.
            if ((output.getControlPartsList() != null ? 0 : 1) == 0
                    && !this.controlPartsOutput.getControlPartsList().isEmpty()
                    && this.controlPartsOutput.getControlPartsList().get(4) != null) {
                // Here the length must equal element 4's part length exactly. Ternary result 92
                // means equal, which gives the normal style; anything else gives the error style.
                if ((views.partInput.getText().length()
                        != this.controlPartsOutput.getControlPartsList().get(4).getPartLength()
                        .intValue() ? 64 : 92) != 92) {
                    views.partButton.setBackground(DrawableProvider.getDrawable(this,
                            R.drawable.general_button_with_right_arrow_error));
                    // Android visibility values: 0 is VISIBLE, 4 is INVISIBLE (keeps its space)
                    // and 8 is GONE.
                    views.partErrorIcon.setVisibility(0);
                } else {
                    views.partButton.setBackground(DrawableProvider.getDrawable(this,
                            R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                    views.partErrorIcon.setVisibility(8);
                }

                // Compare with the previous text before storing the new one, or a change is never
                // detected. A null previous text counts as a change and drops any selection based
                // on the old input.
                String lastText = this.lastInputText;
                if (lastText == null || !lastText.equals(views.partInput.getText().toString())) {
                    this.resetControlSelection();
                }

                // Stored after the comparison so the next call compares against this text.
                this.lastInputText = views.partInput.getText().toString();
            }
        }
    }

    /**
     * Validates the length of the entered invoice part.
     *
     * @param skipValidation when true, nothing is checked
     */
    public final void validateInvoiceInput(boolean skipValidation) {
        // Accepts a length between element 4's minimum length and its part length, inclusive,
        // unlike the exact match required by updateValidationState.
        if (!skipValidation) {
            InvoiceControlPartsListOutput output = this.controlPartsOutput;
            if (output != null) {
                int counter = stateCounter + 121;
                stateIndex = counter % 128;
                int parity = counter % 2;
                if (parity != 0) {
                    List<ControlPartsListItem> controlPartsList = output.getControlPartsList();
                    int missing;
                    try {
                        ((InvoicePaymentActivity) null).hashValue();
                        missing = controlPartsList != null ? 0 : 1;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (missing != 0) {
                        return;
                    }
                } else if ((output.getControlPartsList() != null ? 1 : 0) == 0) {
                    return;
                }

                if ((!this.controlPartsOutput.getControlPartsList().isEmpty() ? 0 : 1) == 0
                        && this.controlPartsOutput.getControlPartsList().get(4) != null) {
                    int lengthCounter = stateIndex + 107;
                    stateCounter = lengthCounter % 128;
                    int lengthParity = lengthCounter % 2;
                    // Input shorter than the minimum length always gets the error style, whatever
                    // the upper bound.
                    if ((views.partInput.getText().length()
                            >= this.controlPartsOutput.getControlPartsList().get(4)
                            .getMinimumLength().intValue() ? 0 : 1) != 1) {
                        int rangeCounter = stateIndex + 75;
                        stateCounter = rangeCounter % 128;
                        if (rangeCounter % 2 == 0
                                ? (views.partInput.getText().length()
                                <= this.controlPartsOutput.getControlPartsList().get(3)
                                .getPartLength().intValue() ? 88 : 50) == 88
                                : (views.partInput.getText().length()
                                <= this.controlPartsOutput.getControlPartsList().get(4)
                                .getPartLength().intValue() ? 1 : 0) == 1) {
                            int validCounter = stateCounter + 101;
                            stateIndex = validCounter % 128;
                            int validParity = validCounter % 2;
                            // Both bounds met: normal background and error icon GONE.
                            views.partButton.setBackground(DrawableProvider.getDrawable(this,
                                    R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
                            views.partErrorIcon.setVisibility(8);
                        } else {
                            views.partButton.setBackground(DrawableProvider.getDrawable(this,
                                    R.drawable.general_button_with_right_arrow_error));
                            views.partErrorIcon.setVisibility(0);
                        }
                    } else {
                        views.partButton.setBackground(DrawableProvider.getDrawable(this,
                                R.drawable.general_button_with_right_arrow_error));
                        views.partErrorIcon.setVisibility(0);
                    }

                    // Same change detection as in updateValidationState. Any edit to the part text
                    // clears the selected invoice and the payment control below it.
                    String lastText = this.lastInputText;
                    if (lastText == null || !lastText.equals(views.partInput.getText().toString())) {
                        this.resetControlSelection();
                    }

                    this.lastInputText = views.partInput.getText().toString();
                }
            }
        }
    }

    /**
     * Requests the invoice types for the current firm. firmItem must already be set, since its
     * firm number is read without a null check.
     */
    private void loadInvoiceTypes() {
        ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(281),
                this.getInvoiceTypeTitle());
        InvoiceTypeListInput input = new InvoiceTypeListInput();
        input.setFirmNumber(this.firmItem.getFirmNumber());
        // Process type "T" is sent as a fixed code with every type request.
        input.setProcessType("T");
        InvoiceTypeListWithHeaderInput requestInput = new InvoiceTypeListWithHeaderInput();
        requestInput.setRequestData(input);
        // The callback is set before send so every event of this request reaches it.
        request.callback = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                InvoicePaymentActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean bean) {
                // Only a response of the expected output type with return code "1" is processed.
                // Any other response just hides the loading indicator.
                if (bean instanceof InvoiceTypeListWithHeaderOutput) {
                    HeaderOutput responseHeader = bean.getResponseHeader();
                    if (responseHeader != null && "1".equals(responseHeader.getReturnCode())) {
                        InvoicePaymentActivity.access$5700(InvoicePaymentActivity.this,
                                ((InvoiceTypeListWithHeaderOutput) bean).getResponseData().getTypeList());
                        // More than one type: offer them all in a combobox. Exactly one: select it
                        // directly and continue without showing the combobox. Zero: nothing is
                        // shown.
                        if (InvoicePaymentActivity.access$7000(InvoicePaymentActivity.this).size() > 1) {
                            List names = new ArrayList<>();
                            Iterator iterator = InvoicePaymentActivity.access$7000(InvoicePaymentActivity.this)
                                    .iterator();
                            while (iterator.hasNext()) {
                                TypeListItem item = (TypeListItem) iterator.next();
                                names.add(item.getInvoiceTypeNameText());
                            }

                            // The array is sized to the name list, so toArray fills it in list
                            // order and the dialog entries follow the response order.
                            String[] nameArray = new String[names.size()];
                            names.toArray(nameArray);
                            InvoicePaymentActivity.access$7100(InvoicePaymentActivity.this).typeCombobox
                                    .setComboboxDialogContent(nameArray);
                            InvoicePaymentActivity.access$7100(InvoicePaymentActivity.this).typeContainer
                                    .setVisibility(0);
                        } else if (InvoicePaymentActivity.access$7000(InvoicePaymentActivity.this).size() == 1) {
                            InvoicePaymentActivity activity = InvoicePaymentActivity.this;
                            InvoicePaymentActivity.access$8600(activity,
                                    (TypeListItem) InvoicePaymentActivity.access$7000(activity).get(0));
                            InvoicePaymentActivity.handleTypeSelection(InvoicePaymentActivity.this);
                        }
                    }
                }

                // Reached for every received response, matched or not, so the loading indicator
                // never stays up after a reply.
                InvoicePaymentActivity.this.hideLoading();
            }

            @Override
            public final void onErrorOccured(ErrorOutput error) {
                // The error is passed on with false before loading is hidden and access$4200 runs.
                InvoicePaymentActivity.this.showError(error, false);
                InvoicePaymentActivity.this.hideLoading();
                InvoicePaymentActivity.access$4200(InvoicePaymentActivity.this);
            }

            @Override
            public final void onCanceled() {
                // A cancelled request only hides the loading indicator and leaves the current
                // state untouched.
                InvoicePaymentActivity.this.hideLoading();
            }
        };
        request.send(requestInput);
        try {
            int counter = stateCounter + 1;
            stateIndex = counter % 128;
            int parity = counter % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Broadest reset: clears the type choice and list, then resetViews clears everything below the
     * type.
     */
    private void resetSelections() {
        int counter = stateIndex + 19;
        stateCounter = counter % 128;
        int parity = counter % 2;

        views.typeContainer.setVisibility(8);
        views.typeCombobox.setErroneous(false);
        views.typeHint.setVisibility(8);
        // Dialog content, selection flag and selected text are all cleared, so a reopened combobox
        // shows no stale entry.
        views.typeCombobox.setComboboxDialogContent(null);
        views.typeCombobox.setSelected(false);
        views.typeCombobox.setSelectedText(null);
        this.selectedType = null;
        this.typeList = null;
        // Called after the type fields are cleared so the lower levels reset against an empty type
        // state.
        this.resetViews();
        int endCounter = stateIndex + 95;
        stateCounter = endCounter % 128;
        int endParity = endCounter % 2;
    }

    /**
     * Clears the control choice and list, then resetFields clears the part input and result
     * controls.
     */
    private void resetViews() {
        int counter = stateIndex + 3;
        stateCounter = counter % 128;
        int parity = counter % 2;

        views.controlContainer.setVisibility(8);
        views.controlCombobox.setErroneous(false);
        views.controlLabel.setVisibility(8);
        views.controlCombobox.setComboboxDialogContent(null);
        views.controlCombobox.setSelected(false);
        views.controlCombobox.setSelectedText(null);
        this.selectedControl = null;
        this.controlList = null;
        this.resetFields();
        int endCounter = stateIndex + 9;
        stateCounter = endCounter % 128;
        if ((endCounter % 2 == 0 ? 10 : 67) != 67) {
            try {
                ((InvoicePaymentActivity) null).hashValue();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Reset fields on activity and set view visibilities.
     */
    private void resetFields() {
        // Returns the part fields, the control parts output and every row of the form to their
        // initial state. Rows go GONE (8), while some hints and dividers become INVISIBLE (4) so
        // the layout keeps their space.
        int counter = stateCounter + 13;
        stateIndex = counter % 128;
        int parity = counter % 2;

        this.partNumber = "";
        this.partName = "";
        this.partValue = "";
        this.partLabel = "";
        // lastInputText and partInput are both set to empty, so the next validation sees no change
        // unless the user types.
        this.lastInputText = "";
        // With controlPartsOutput null, both validation methods return without touching the views
        // until new parts arrive.
        this.controlPartsOutput = null;
        this.hasValidInput = false;
        views.firmHint.setVisibility(8);
        views.firmLabel.setVisibility(8);
        views.firmDivider.setVisibility(4);
        views.firmContainer.setVisibility(8);
        views.firmDetail.setVisibility(8);
        views.firmSection.setVisibility(8);
        views.controlSection.setVisibility(8);
        views.controlDetail.setVisibility(8);
        views.controlDivider.setVisibility(4);
        views.typeSection.setVisibility(8);
        views.typeDetail.setVisibility(8);
        views.typeDivider.setVisibility(8);
        views.typeSectionLabel.setVisibility(8);
        views.typeSpinner.setVisibility(8);
        views.invoiceHint.setVisibility(4);
        views.invoiceLabel.setVisibility(8);
        views.invoiceDetail.setVisibility(8);
        views.invoiceSection.setVisibility(8);
        views.invoiceDivider.setVisibility(8);
        views.invoiceContainer.setVisibility(8);
        views.amountHint.setVisibility(4);
        views.amountLabel.setVisibility(8);
        views.amountDetail.setVisibility(8);
        views.amountSection.setVisibility(8);
        views.amountDivider.setVisibility(8);
        views.amountContainer.setVisibility(8);
        views.amountDropdownDivider.setVisibility(4);
        views.partErrorIcon.setVisibility(8);
        views.partHint.setVisibility(8);
        views.partLabel.setVisibility(8);
        views.firmButton.setBackground(DrawableProvider.getDrawable(this,
                R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
        views.typeButton.setBackground(DrawableProvider.getDrawable(this,
                R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
        views.invoiceButton.setBackground(DrawableProvider.getDrawable(this,
                R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
        views.amountButton.setBackground(DrawableProvider.getDrawable(this,
                R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
        views.partButton.setBackground(DrawableProvider.getDrawable(this,
                R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
        views.firmText.setText("");
        views.firmCombobox.setComboboxDialogContent(null);
        views.firmCombobox.setSelected(false);
        views.firmCombobox.setSelectedText(null);
        views.controlText.setText("");
        views.controlDropdown.setComboboxDialogContent(null);
        views.controlDropdown.setSelected(false);
        views.controlDropdown.setSelectedText(null);
        views.typeText.setText("");
        views.typeDropdown.setComboboxDialogContent(null);
        views.typeDropdown.setSelected(false);
        views.typeDropdown.setSelectedText(null);
        views.invoiceText.setText("");
        views.invoiceDropdown.setComboboxDialogContent(null);
        views.invoiceDropdown.setSelected(false);
        views.invoiceDropdown.setSelectedText(null);
        views.partInput.setText("");
        views.amountCombobox.setComboboxDialogContent(null);
        views.amountCombobox.setSelected(false);
        views.amountCombobox.setSelectedText(null);
        // Runs last so the result controls are cleared after the inputs that feed them.
        this.resetControlSelection();
        int endCounter = stateIndex + 3;
        stateCounter = endCounter % 128;
        int endParity = endCounter % 2;
    }

    /**
     * Drops the chosen invoice and hides the result row. It runs on every text change in the part
     * input as well as on full resets.
     */
    private void resetControlSelection() {
        int counter = stateCounter + 85;
        stateIndex = counter % 128;
        int parity = counter % 2;

        this.itemSelected = false;
        this.controlEnabled = false;
        views.resultDetail.setVisibility(8);
        views.resultControl.clear();
        ExpandableMultiSubViewComboControl control = views.resultControl;
        control.clearIcon.setVisibility(8);
        // The clear icon is hidden and the control is also marked iconHidden, so both stay
        // consistent.
        control.iconHidden = true;
        this.selectedInvoice = null;
        // The secondary control depends on the selected invoice, so it is cleared whenever the
        // selection is.
        this.resetSecondaryControl();
        int endCounter = stateCounter + 101;
        stateIndex = endCounter % 128;
        if ((endCounter % 2 != 0 ? 1 : 0) != 1) {
            return;
        }

        try {
            int unused = 20 / 0;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Resets secondary payment control.
     */
    private void resetSecondaryControl() {
        // Clears the second payment row and the card selection, then recomputes the payment state.
        int counter = stateIndex + 61;
        stateCounter = counter % 128;
        int parity = counter % 2;

        views.rowContainerThree.setVisibility(8);
        views.secondaryResultControl.clear();
        ExpandableMultiSubViewComboControl control = views.secondaryResultControl;
        control.clearIcon.setVisibility(8);
        control.iconHidden = true;
        this.customerCardsList = null;
        // Called after customerCardsList is nulled, so the recomputed state sees no card
        // selection.
        this.updatePaymentState();
        int endCounter = stateCounter + 105;
        stateIndex = endCounter % 128;
        if ((endCounter % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Orders invoices by original due date, earliest first. Each argument must be an
     * InvoiceListItem, or the cast throws ClassCastException.
     */
    final class InvoiceDueDateComparator implements Comparator {
        private InvoiceDueDateComparator() {
        }

        @Override
        public final int compare(Object obj1, Object obj2) {
            InvoiceListItem first = (InvoiceListItem) obj1;
            InvoiceListItem second = (InvoiceListItem) obj2;
            // The first item's due date must not be null, or this call throws
            // NullPointerException.
            return first.getOrgDueDate().compareTo(second.getOrgDueDate());
        }

        /**
         * The byte argument is ignored; this constructor only delegates to the private one.
         */
        InvoiceDueDateComparator(byte marker) {
            this();
        }
    }
}
