package com.solrotro.bonusapp.activity.invoice;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceControlListInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceControlListWithHeaderInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceControlPartsCheckInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceControlPartsCheckWithHeaderInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceControlPartsListInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceControlPartsListWithHeaderInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceListInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceListWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.invoice.ControlListItem;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsCheckOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsCheckWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.TypeListItem;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import service.ServiceNames;
import core.ServiceClient;
import common.DecoderState;

public class InvoicePaymentActivity extends BaseBonusActivity {

    // Counters stepped along the control flow; their parity selects between branches.
    private static int guardCounter = 1;
    private static int guardValue;

    private InvoiceControlPartsCheckOutput checkOutput;
    private ControlListItem controlListItem;
    private FirmListItem firmListItem;
    private List<ControlListItem> controlList;
    private TypeListItem typeListItem;
    private InvoicePaymentActivity.ViewHolder views;
    private String contractId;
    private String placeholder = "";
    private String previousText = "";
    private List<CardItem> cards = null;
    /**
     * Starts at zero and is reset to zero whenever the amount section is cleared.
     */
    private BigDecimal paymentAmount = BigDecimal.ZERO;

    // Orders invoices by their original due date.
    final class InvoiceDueDateComparator implements Comparator
    {
        private InvoiceDueDateComparator()
        {
        }

        @Override
        public final int compare(Object obj, Object obj1)
        {
            obj = (InvoiceListItem)obj;
            obj1 = (InvoiceListItem)obj1;
            // Only the receiver's null due date throws directly. A null on the argument side
            // depends on the date type's compareTo.
            return ((InvoiceListItem) (obj)).getOrgDueDate().compareTo(((InvoiceListItem) (obj1)).getOrgDueDate());
        }
    }

    /**
     * Returns the amount section to its initial state: hidden, text cleared, switch unchecked and
     * amount zero.
     */
    private void resetAmountSection()
    {
        try
        {
            Exception e;
            try
            {
                int i = guardValue + 125;
                guardCounter = i % 128;
                int j = i % 2;
            }
            catch (Exception exception)
            {
                e = exception;
                throw e;
            }
            // 8 is View.GONE, so the hidden views take no layout space.
            views.amountContainer.setVisibility(8);
            views.amountText.setVisibility(8);
            views.amountText.setText("");
            CompoundButton amountSwitch = views.amountSwitch;
            int zero = 0;
            amountSwitch.setChecked(false);
            // Restores the same starting value the field is declared with, so later amount logic
            // sees zero until a new amount is entered.
            paymentAmount = BigDecimal.ZERO;
            try
            {
                int k = guardValue + 61;
                guardCounter = k % 128;
                if ((k % 2 == 0 ? 1 : zero) != 1)
                {
                    return;
                }
            }
            catch (Exception exception)
            {
                e = exception;
                throw e;
            }
            try
            {
                ((InvoicePaymentActivity) null).baseHashCode();
                return;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        }
        catch (Throwable undeclared)
        {
            // The undeclared Throwable is rethrown as-is rather than wrapped, because the method
            // declares nothing.
            throw sneakyThrow(undeclared);
        }
    }

    private void requestControlList()
    {
        ServiceClient request = new ServiceClient(ServiceNames.get(282), getScreenCode());
        InvoiceControlListInput invoicecontrollistinput = new InvoiceControlListInput();
        // "T" is sent as the process type on the control list, parts list and parts check
        // requests. The invoice list request does not set it.
        invoicecontrollistinput.setProcessType("T");
        // Requires firmListItem and typeListItem to be set before the request is built.
        invoicecontrollistinput.setFirmNumber(firmListItem.getFirmNumber());
        invoicecontrollistinput.setInvoiceTypeSequenceNumber(typeListItem.getInvoiceTypeSequenceNumber());
        invoicecontrollistinput.setInvoiceType(typeListItem.getInvoiceTypeNameText());
        InvoiceControlListWithHeaderInput invoicecontrollistwithheaderinput = new InvoiceControlListWithHeaderInput();
        invoicecontrollistwithheaderinput.setRequestData(invoicecontrollistinput);
        request.listener = new ServiceClient.Listener() {

            @Override
            public final void onStarted()
            {
                InvoicePaymentActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean baseoutputbean)
            {
                if (baseoutputbean instanceof InvoiceControlListWithHeaderOutput)
                {
                    HeaderOutput responseHeader = baseoutputbean.getResponseHeader();
                    if (responseHeader != null && "1".equals(responseHeader.getReturnCode()))
                    {
                        InvoicePaymentActivity.setControlList(InvoicePaymentActivity.this, ((InvoiceControlListWithHeaderOutput)baseoutputbean).getResponseData().getControlList());
                        // With more than one control type, the user picks one from the combobox.
                        // With exactly one, it is selected and processed at once. With none,
                        // nothing further changes.
                        if (InvoicePaymentActivity.getControlList(InvoicePaymentActivity.this).size() > 1)
                        {
                            List names = new ArrayList();
                            Iterator iterator = InvoicePaymentActivity.getControlList(InvoicePaymentActivity.this).iterator();
                            do
                            {
                                if (!iterator.hasNext())
                                {
                                    break;
                                }
                                ControlListItem controllistitem = (ControlListItem)iterator.next();
                                names.add(controllistitem.getControlTypeNameText());
                            } while (true);
                            // The combobox takes an array whose order matches controlList, so a
                            // picked position maps back to the same item.
                            String as[] = new String[names.size()];
                            names.toArray(as);
                            InvoicePaymentActivity.getViewHolder(InvoicePaymentActivity.this).controlTypeCombobox.setComboboxDialogContent(as);
                            // 0 is View.VISIBLE. The control type row only appears once there is a
                            // choice to make.
                            InvoicePaymentActivity.getViewHolder(InvoicePaymentActivity.this).controlTypeContainer.setVisibility(0);
                        } else
                        if (InvoicePaymentActivity.getControlList(InvoicePaymentActivity.this).size() == 1)
                        {
                            InvoicePaymentActivity.setSelectedControlItem(InvoicePaymentActivity.this, (ControlListItem)InvoicePaymentActivity.getControlList(InvoicePaymentActivity.this).get(0));
                            InvoicePaymentActivity.onControlItemSelected(InvoicePaymentActivity.this);
                        }
                    }
                }
                // Progress is hidden for every response, including a wrong output type or a failed
                // return code.
                InvoicePaymentActivity.this.hideLoading();
            }

            @Override
            public final void onErrorOccured(ErrorOutput erroroutput)
            {
                // On error, the message is shown first, then progress is hidden, then the
                // screen-specific handler runs.
                InvoicePaymentActivity.this.showError(erroroutput, false);
                InvoicePaymentActivity.this.hideLoading();
                InvoicePaymentActivity.handleControlListError(InvoicePaymentActivity.this);
            }

            @Override
            public final void onCanceled()
            {
                InvoicePaymentActivity.this.hideLoading();
            }

        };
        request.execute(invoicecontrollistwithheaderinput);
        int i = guardCounter + 19;
        guardValue = i % 128;
        int j = i % 2;
    }

    private void requestControlPartsList()
    {
        ServiceClient request = new ServiceClient(ServiceNames.get(283), getScreenCode());
        InvoiceControlPartsListInput invoicecontrolpartslistinput = new InvoiceControlPartsListInput();
        invoicecontrolpartslistinput.setProcessType("T");
        invoicecontrolpartslistinput.setFirmNumber(firmListItem.getFirmNumber());
        TypeListItem selectedType = this.typeListItem;
        // When no invoice type is selected, zero is sent as the type sequence number instead of
        // failing.
        if ((selectedType != null ? 96 : 94) != 96)
        {
            invoicecontrolpartslistinput.setInvoiceTypeSequenceNumber(BigDecimal.ZERO);
        } else
        {
            int i = guardCounter + 27;
            guardValue = i % 128;
            int j = i % 2;
            invoicecontrolpartslistinput.setInvoiceTypeSequenceNumber(selectedType.getInvoiceTypeSequenceNumber());
            int k = guardValue + 107;
            guardCounter = k % 128;
            int l = k % 2;
        }
        // controlListItem must already be chosen, either by the user from the combobox or
        // automatically when only one control type came back.
        invoicecontrolpartslistinput.setControlTypeSequenceNumber(controlListItem.getControlTypeSequenceNumber());
        invoicecontrolpartslistinput.setPaymentInstrument(BigDecimal.ZERO);
        InvoiceControlPartsListWithHeaderInput invoicecontrolpartslistwithheaderinput = new InvoiceControlPartsListWithHeaderInput();
        invoicecontrolpartslistwithheaderinput.setRequestData(invoicecontrolpartslistinput);
        request.listener = new ServiceClient.Listener() {

            @Override
            public final void onStarted()
            {
                InvoicePaymentActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean baseoutputbean)
            {
                if (baseoutputbean instanceof InvoiceControlPartsListWithHeaderOutput)
                {
                    HeaderOutput responseHeader = baseoutputbean.getResponseHeader();
                    if (responseHeader != null && "1".equals(responseHeader.getReturnCode()))
                    {
                        // The parts-list output is replaced only on return code "1".
                        InvoicePaymentActivity.setControlPartsListOutput(InvoicePaymentActivity.this, ((InvoiceControlPartsListWithHeaderOutput)baseoutputbean).getResponseData());
                    }
                }
                InvoicePaymentActivity.this.hideLoading();
                // This runs after every response, including a wrong type or a failed return code.
                // It must therefore cope with the stored parts-list output being unchanged from
                // before or absent.
                InvoicePaymentActivity.onControlPartsListHandled(InvoicePaymentActivity.this);
            }

            @Override
            public final void onErrorOccured(ErrorOutput erroroutput)
            {
                InvoicePaymentActivity.this.showError(erroroutput, false);
                InvoicePaymentActivity.this.hideLoading();
                InvoicePaymentActivity.handleControlPartsListError(InvoicePaymentActivity.this);
            }

            @Override
            public final void onCanceled()
            {
                InvoicePaymentActivity.this.hideLoading();
            }

        };
        request.execute(invoicecontrolpartslistwithheaderinput);
    }

    private void requestControlPartsCheck()
    {
        int i = guardCounter + 57;
        guardValue = i % 128;
        String id;
        if ((i % 2 != 0 ? 1 : 0) != 1)
        {
            id = contractId;
            if (id == null)
            {
                return;
            }
        } else
        {
            id = contractId;
            int marker;
            try
            {
                ((InvoicePaymentActivity) null).baseHashCode();
                marker = id != null ? 6 : 93;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
            if (marker == 93)
            {
                return;
            }
        }
        // No check request is sent unless contractId is non-empty. A null id has already returned
        // above, and an empty id falls through without a request.
        boolean empty;
        try
        {
            empty = id.isEmpty();
        }
        catch (Exception exception)
        {
            throw exception;
        }
        if (!empty)
        {
            ServiceClient request = new ServiceClient(ServiceNames.get(284), getScreenCode());
            InvoiceControlPartsCheckInput invoicecontrolpartscheckinput = new InvoiceControlPartsCheckInput();
            // Requires typeListItem, firmListItem and controlListItem to be set; a null value for
            // any of them throws here.
            invoicecontrolpartscheckinput.setInvoiceTypeSequenceNumber(typeListItem.getInvoiceTypeSequenceNumber());
            invoicecontrolpartscheckinput.setFirmNumber(firmListItem.getFirmNumber());
            // The same contractId that passed the emptiness test is sent.
            invoicecontrolpartscheckinput.setContractId(contractId);
            // The selected control type's sequence number is sent as the contract type sequence.
            invoicecontrolpartscheckinput.setContractTypeSequenceNumber(controlListItem.getControlTypeSequenceNumber());
            invoicecontrolpartscheckinput.setProcessType("T");
            InvoiceControlPartsCheckWithHeaderInput invoicecontrolpartscheckwithheaderinput = new InvoiceControlPartsCheckWithHeaderInput();
            invoicecontrolpartscheckwithheaderinput.setRequestData(invoicecontrolpartscheckinput);
            request.listener = new ServiceClient.Listener() {

                private static int callbackGuard = 1;
                public static long seed = -4891584372546332742L;
                private static int callbackStep;

                @Override
                public final void onStarted()
                {
                    int k1 = callbackGuard + 69;
                    callbackStep = k1 % 128;
                    if ((k1 % 2 != 0 ? 64 : 90) != 90)
                    {
                        // Progress is shown on both branches before the request runs.
                        InvoicePaymentActivity.this.showLoading();
                        try
                        {
                            int length = ((Object[]) null).length;
                        }
                        catch (Throwable throwable)
                        {
                            throw throwable;
                        }
                    } else
                    {
                        InvoicePaymentActivity.this.showLoading();
                    }
                }

                @Override
                public final void onReceived(BaseOutputBean baseoutputbean)
                {
                    int step = callbackStep;
                    int one = 1;
                    int j1 = step + 1;
                    callbackGuard = j1 % 128;
                    if ((j1 % 2 == 0 ? 1 : 0) != 1)
                    {
                        if (!(baseoutputbean instanceof InvoiceControlPartsCheckWithHeaderOutput))
                        {
                            InvoicePaymentActivity.this.hideLoading();
                            return;
                        }
                    } else
                    {
                        boolean isCheckOutput = baseoutputbean instanceof InvoiceControlPartsCheckWithHeaderOutput;
                        try
                        {
                            int length = ((Object[]) null).length;
                        }
                        catch (Throwable throwable)
                        {
                            throw throwable;
                        }
                        if (!isCheckOutput)
                        {
                            InvoicePaymentActivity.this.hideLoading();
                            return;
                        }
                    }
                    // Only a header with return code "1" applies the check result. A missing
                    // header or any other code returns before onControlPartsChecked, so the
                    // follow-up step does not run.
                    HeaderOutput responseHeader = baseoutputbean.getResponseHeader();
                    if ((responseHeader != null ? 92 : 13) != 92 || !"1".equals(responseHeader.getReturnCode()))
                    {
                        return;
                    }
                    InvoicePaymentActivity activity = InvoicePaymentActivity.this;
                    InvoiceControlPartsCheckWithHeaderOutput output = (InvoiceControlPartsCheckWithHeaderOutput)baseoutputbean;
                    // The response data is stored before it is null-checked, so
                    // applyControlPartsCheckOutput can receive null here. The payment type is read
                    // only after the null test on the next line.
                    InvoicePaymentActivity.applyControlPartsCheckOutput(activity, output.getResponseData());
                    if ((output.getResponseData() != null ? 56 : 87) == 56
                            && output.getResponseData().getPaymentType() != null)
                    {
                        int k1 = callbackStep + 105;
                        callbackGuard = k1 % 128;
                        int l1 = k1 % 2;
                        // The card indicator is only examined when a payment type is present and
                        // is not "O". With any other payment type, or with no response data, the
                        // code goes straight on to onControlPartsChecked.
                        if (!"O".equals(output.getResponseData().getPaymentType()))
                        {
                            String cardIndicator = output.getResponseData().getCardIndicator();
                            char[] chars = {'\u17ff'};
                            int keyValue = TextUtils.indexOf("", "") + 27551;
                            Object[] result = new Object[1];
                            decode(chars, keyValue, result);
                            // onCardIndicatorMatched runs only when the indicator equals the
                            // decoded text exactly. A null indicator never matches.
                            if ((((String) result[0]).intern().equals(cardIndicator) ? 0 : one) == 0)
                            {
                                int m1 = callbackGuard + 109;
                                callbackStep = m1 % 128;
                                if (m1 % 2 != 0)
                                {
                                    InvoicePaymentActivity.onCardIndicatorMatched(InvoicePaymentActivity.this);
                                    try
                                    {
                                        int j2 = 11 / 0;
                                    }
                                    catch (Throwable throwable)
                                    {
                                        throw throwable;
                                    }
                                } else
                                {
                                    InvoicePaymentActivity.onCardIndicatorMatched(InvoicePaymentActivity.this);
                                }
                            }
                        }
                    }
                    // This runs for every accepted response, whether or not the card indicator
                    // matched.
                    InvoicePaymentActivity.onControlPartsChecked(InvoicePaymentActivity.this);
                }

                @Override
                public final void onErrorOccured(ErrorOutput erroroutput)
                {
                    try
                    {
                        int j1 = callbackStep + 83;
                        callbackGuard = j1 % 128;
                        int k1 = j1 % 2;
                    }
                    catch (Exception exception)
                    {
                        throw exception;
                    }
                    InvoicePaymentActivity.this.showError(erroroutput, false);
                    // Progress is hidden before handleControlPartsCheckError runs, as in the other
                    // requests.
                    InvoicePaymentActivity.this.hideLoading();
                    InvoicePaymentActivity.handleControlPartsCheckError(InvoicePaymentActivity.this);
                    int j1 = callbackStep + 39;
                    callbackGuard = j1 % 128;
                    if ((j1 % 2 == 0 ? 1 : 0) != 0)
                    {
                        try
                        {
                            int length = ((Object[]) null).length;
                            return;
                        }
                        catch (Throwable throwable)
                        {
                            throw throwable;
                        }
                    }
                }

                @Override
                public final void onCanceled()
                {
                    try
                    {
                        int j1 = callbackGuard + 5;
                        callbackStep = j1 % 128;
                        int k1 = j1 % 2;
                        // Cancelling only hides progress; no screen state is changed.
                        InvoicePaymentActivity.this.hideLoading();
                        int step;
                        Exception e;
                        try
                        {
                            step = callbackStep;
                        }
                        catch (Exception exception)
                        {
                            e = exception;
                            throw e;
                        }
                        int l1 = step + 29;
                        int m1 = l1 % 128;
                        try
                        {
                            callbackGuard = m1;
                            if ((l1 % 2 == 0 ? 83 : 89) != 83)
                            {
                                return;
                            }
                        }
                        catch (Exception exception)
                        {
                            e = exception;
                            throw e;
                        }
                        try
                        {
                            int length = ((Object[]) null).length;
                            return;
                        }
                        catch (Throwable throwable)
                        {
                            throw throwable;
                        }
                    }
                    catch (Throwable undeclared)
                    {
                        // Any Throwable raised in the cancel path is rethrown unchanged, because
                        // the listener method declares no checked exceptions.
                        throw rethrowUnchecked(undeclared);
                    }
                }

                // Decodes the given characters with the key and stores the text in result[0].
                private static void decode(char[] chars, int keyValue, Object[] result)
                {
                    String s;
                    // The key and index live in shared static fields of StringDecoder. The whole
                    // loop therefore holds the lock, so two decodes cannot overwrite each other's
                    // key or index in the middle of a string.
                    synchronized (DecoderState.lock)
                    {
                        DecoderState.key = keyValue;
                        char[] decoded = new char[chars.length];
                        DecoderState.index = 0;
                        while (DecoderState.index < chars.length)
                        {
                            decoded[DecoderState.index] = (char) (int) (chars[DecoderState.index]
                                    ^ DecoderState.index * DecoderState.key ^ seed);
                            DecoderState.index++;
                        }
                        s = new String(decoded);
                    }
                    // The text is handed back through result[0] so the caller reads it after the
                    // lock has been released.
                    result[0] = s;
                }

                // Because T is erased, a checked Throwable passes through here without being
                // declared. The RuntimeException return type only lets callers write "throw", so
                // the compiler sees that path end.
                private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
                {
                    throw (T) thrown;
                }

            };
            request.execute(invoicecontrolpartscheckwithheaderinput);
            int j = guardCounter + 3;
            guardValue = j % 128;
            int k = j % 2;
        }
    }

    private void requestInvoiceList()
    {
        ServiceClient request = new ServiceClient(ServiceNames.get(285), getScreenCode());
        InvoiceListInput invoicelistinput = new InvoiceListInput();
        // Uses the same contract, firm, control type and invoice type as the parts check, so all
        // four must still be set.
        invoicelistinput.setContractId(contractId);
        invoicelistinput.setFirmNumber(firmListItem.getFirmNumber());
        invoicelistinput.setContractTypeSequence(controlListItem.getControlTypeSequenceNumber());
        invoicelistinput.setInvoiceTypeSequence(typeListItem.getInvoiceTypeSequenceNumber());

        InvoiceListWithHeaderInput invoicelistwithheaderinput = new InvoiceListWithHeaderInput();
        invoicelistwithheaderinput.setRequestData(invoicelistinput);
        request.listener = new ServiceClient.Listener() {

            @Override
            public final void onStarted()
            {
                InvoicePaymentActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean baseoutputbean)
            {
                if (baseoutputbean instanceof InvoiceListWithHeaderOutput)
                {
                    HeaderOutput responseHeader = baseoutputbean.getResponseHeader();
                    if (responseHeader != null && "1".equals(responseHeader.getReturnCode()))
                    {
                        InvoicePaymentActivity.setInvoiceListOutput(InvoicePaymentActivity.this, ((InvoiceListWithHeaderOutput)baseoutputbean).getResponseData());
                        // The invoice list is assumed non-null on success. An empty list shows an
                        // error dialog instead of the list container.
                        if (!InvoicePaymentActivity.getInvoiceListOutput(InvoicePaymentActivity.this).getInvoiceList().isEmpty())
                        {
                            // The loaded output is processed by both handlers before the container
                            // is made visible, so the list is filled when it first appears.
                            InvoicePaymentActivity.handleInvoiceListLoaded(InvoicePaymentActivity.this);
                            InvoicePaymentActivity.finishInvoiceListLoaded(InvoicePaymentActivity.this);
                            InvoicePaymentActivity.getViewHolder(InvoicePaymentActivity.this).invoiceListContainer.setVisibility(0);
                        } else
                        {
                            // The dialog has an empty title; the message comes from
                            // invoice_list_empty_message.
                            GTDialog gtdialog = GTDialog.newInstance("", InvoicePaymentActivity.this.getResources().getString(R.string.invoice_list_empty_message), 0, GTDialog.DialogType.ERROR_DIALOG, InvoicePaymentActivity.this.getString(R.string.ok), false);
                            gtdialog.setCancelable(true);
                            // The dialog can be dismissed by the user, and it is shown under this
                            // fixed fragment tag.
                            gtdialog.show(((Activity) InvoicePaymentActivity.this).getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");
                        }
                    }
                }
                InvoicePaymentActivity.this.hideLoading();
            }

            @Override
            public final void onErrorOccured(ErrorOutput erroroutput)
            {
                InvoicePaymentActivity.this.showError(erroroutput, false);
                InvoicePaymentActivity.this.hideLoading();
                InvoicePaymentActivity.handleInvoiceListError(InvoicePaymentActivity.this);
            }

            @Override
            public final void onCanceled()
            {
                InvoicePaymentActivity.this.hideLoading();
            }

        };
        request.execute(invoicelistwithheaderinput);
        int i = guardValue + 13;
        guardCounter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1)
        {
            try
            {
                int j = 26 / 0;
                return;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        }
    }
}
