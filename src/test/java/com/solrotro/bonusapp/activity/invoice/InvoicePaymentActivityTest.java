/*
 * Robolectric tests of the invoice payment form. Each test opens the form as the invoice menu
 * does. It then drives the form in one of several ways: clicks, activity results, fields set by
 * reflection, or the form's own request listeners. Finally it checks what the form shows, which
 * activity it starts, or which request bean stops the flow. Requests never reach a server: the
 * throwable raised while a request is built is caught and matched against the expected request
 * bean type through ScreenStop. The user session, ParamStore and the cached card list are static
 * and shared between tests, so they are reset after each test.
 */
package com.solrotro.bonusapp.activity.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowWithSubTextView;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceCommissionInfoWithHeaderInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceTypeListWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.kmh.GetKMHBalanceOutput;
import com.solrotro.bonusapp.data.output.card.kmh.GetKMHBalanceOutputWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;
import com.solrotro.bonusapp.data.output.invoice.ComboBoxListItem;
import com.solrotro.bonusapp.data.output.invoice.ControlListItem;
import com.solrotro.bonusapp.data.output.invoice.ControlPartsListItem;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceAmountListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsCheckWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceListItem;
import com.solrotro.bonusapp.data.output.invoice.TypeListItem;
import common.PaymentSource;
import core.ServiceClient;
import common.UserSession;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import o.InvoicePaymentDialogCallback;
import o.ParamStore;
import o.ParameterCache;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.solrotro.bonusapp.AppRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class InvoicePaymentActivityTest {
    /**
     * Runs after every test. The session, the ParamStore entries (such as the chosen firm) and the
     * static card list set by one test would otherwise still be present when the next test opens
     * the form.
     */
    @After
    public void resetSession() {
        BonusApplication.setUserSession(null);
        ParamStore.clear();
        ParameterCache.clearCardList();
    }

    /**
     * setup() creates, starts and resumes the activity, so its views are inflated and its
     * listeners attached before a test looks them up.
     */
    private static InvoicePaymentActivity openFromTheInvoiceMenu() {
        // The invoice menu opens the form with an empty bundle.
        return Robolectric.buildActivity(InvoicePaymentActivity.class, new Intent().putExtras(new Bundle())).setup().get();
    }

    /**
     * The firm button starts with its label and a "please select" placeholder. Clicking it opens
     * the firm main group list for a result, with process type "T". An OK result fills in the
     * firm's name and then starts the invoice type request.
     */
    @Test
    public void billPaymentAsksForTheFirmAndOpensTheFirmGroups() {
        // A fresh session is installed before the form opens; the @After method clears it again.
        BonusApplication.setUserSession(new UserSession());
        InvoicePaymentActivity activity = openFromTheInvoiceMenu();
        ButtonWithRightArrowWithSubTextView firm = activity.findViewById(R.id.activity_invoice_payment_select_firm);
        assertEquals(activity.getString(R.string.invoicepay_firm), firm.btnText.getText().toString());
        assertEquals(activity.getString(R.string.please_select), firm.subText.getText().toString());

        firm.wrapper.performClick();
        // The firm list is started for a result, so it is read from the for-result queue; the
        // plain started-activity queue would not contain it.
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(InvoiceFirmMainGroupListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("T", next.getStringExtra("firm_list_process_type"));

        // The firm list hands the chosen firm back; the form shows it and asks for its invoice types.
        FirmListItem chosen = new FirmListItem();
        chosen.setFirmNumber(BigDecimal.valueOf(12));
        chosen.setNameText("City Water");
        // The chosen firm comes back through ParamStore under "INVOICE_FIRM_DATA" rather than
        // through the result Intent, which is passed as null below.
        ParamStore.put("INVOICE_FIRM_DATA", chosen);
        // receiveResult rethrows whatever the form throws while building the invoice type request.
        // Catching it lets the test check both where the flow stopped and the sub-text.
        Throwable stop = null;
        try {
            shadowOf(activity).receiveResult(next, Activity.RESULT_OK, null);
        } catch (Throwable thrown) {
            stop = thrown;
        }
        ScreenStop.assertRequestBeanStop(stop, InvoiceTypeListWithHeaderInput.class);
        // The sub-text already reads "City Water" after the stop, so the form shows the firm
        // before it builds the type request.
        assertEquals("City Water", firm.subText.getText().toString());
    }

    /**
     * With no firm chosen, Continue only makes the firm's error row visible. Neither a plain
     * activity nor a for-result activity is started.
     */
    @Test
    public void continueWithoutAFirmMarksTheFirmMissingAndOpensNothing() {
        InvoicePaymentActivity activity = openFromTheInvoiceMenu();
        View firmError = activity.findViewById(R.id.activity_invoice_payment_select_firm_error_text);
        assertEquals(View.GONE, firmError.getVisibility());
        activity.findViewById(R.id.activity_invoice_payment_continue_button).performClick();
        assertEquals(View.VISIBLE, firmError.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    /**
     * INPUTS and ERRORS are index-aligned: the error view at index i belongs to the input at index
     * i, for control parts 1 to 5.
     */
    private static final int[] INPUTS = {R.id.control_part_generic_view_edit_text_input_1, R.id.control_part_generic_view_edit_text_input_2,
            R.id.control_part_generic_view_edit_text_input_3, R.id.control_part_generic_view_edit_text_input_4, R.id.control_part_generic_view_edit_text_input_5};
    private static final int[] ERRORS = {R.id.control_part_generic_view_edit_text_error_1, R.id.control_part_generic_view_edit_text_error_2,
            R.id.control_part_generic_view_edit_text_error_3, R.id.control_part_generic_view_edit_text_error_4, R.id.control_part_generic_view_edit_text_error_5};

    /**
     * Each kind uses minimum length 3 and part length 4. "12" (2 characters) fails every kind.
     * "123" passes a range part (3..4) but fails a fixed part, which needs exactly 4. "1234"
     * passes both kinds.
     */
    @Test
    public void eachControlPartChecksItsLengthWhenItLosesFocus() {
        // Numeric (N) or text parts, of a fixed length (S) or a range: each kind gets its own
        // listener on each of the five parts.
        for (String[] kind : new String[][] {{"N", "S"}, {"N", "V"}, {"A", "S"}, {"A", "V"}}) {
            List<ControlPartsListItem> list = new ArrayList<>();
            for (int part = 1; part <= 5; part++) {
                ControlPartsListItem item = new ControlPartsListItem();
                item.setControlPartSequenceNumber(BigDecimal.valueOf(part));
                item.setControlPartNameText("Part " + part);
                item.setDataType(kind[0]);
                item.setFixedVarType(kind[1]);
                item.setMinimumLength(BigDecimal.valueOf(3));
                item.setPartLength(BigDecimal.valueOf(4));
                list.add(item);
            }
            InvoiceControlPartsListOutput answer = new InvoiceControlPartsListOutput();
            answer.setControlPartsList(list);
            // As the control parts answer's listener does.
            InvoicePaymentActivity activity = openFromTheInvoiceMenu();
            // These two static calls store the parts answer and run the step its listener would
            // run, so the part rows are built without a network answer.
            InvoicePaymentActivity.setControlPartsListOutput(activity, answer);
            InvoicePaymentActivity.onControlPartsListHandled(activity);
            for (int part = 0; part < 5; part++) {
                EditText input = activity.findViewById(INPUTS[part]);
                View error = activity.findViewById(ERRORS[part]);
                String where = kind[0] + kind[1] + " part " + (part + 1);
                input.setText("12");
                // The length check runs when focus is lost (hasFocus false). The listener is
                // therefore called directly rather than by moving focus between views.
                input.getOnFocusChangeListener().onFocusChange(input, false);
                assertEquals(where, View.VISIBLE, error.getVisibility());
                // Three characters pass only a range (3 to 4) part.
                input.setText("123");
                input.getOnFocusChangeListener().onFocusChange(input, false);
                assertEquals(where, "S".equals(kind[1]) ? View.VISIBLE : View.GONE, error.getVisibility());
                input.setText("1234");
                input.getOnFocusChangeListener().onFocusChange(input, false);
                assertEquals(where, View.GONE, error.getVisibility());
            }
        }
    }

    /**
     * Only the fifth part carries a value list (North, South). Only combo layout 5 becomes
     * visible, while layout 4, whose part has no values, stays GONE.
     */
    @Test
    public void aFifthPartWithSeveralValuesShowsItsOwnCombo() {
        List<ControlPartsListItem> list = new ArrayList<>();
        for (int part = 1; part <= 5; part++) {
            ControlPartsListItem item = new ControlPartsListItem();
            item.setControlPartNameText("Part " + part);
            item.setDataType("N");
            item.setFixedVarType("S");
            item.setMinimumLength(BigDecimal.valueOf(3));
            item.setPartLength(BigDecimal.valueOf(4));
            list.add(item);
        }
        List<ComboBoxListItem> values = new ArrayList<>();
        for (String text : new String[] {"North", "South"}) {
            ComboBoxListItem value = new ComboBoxListItem();
            value.setDataValueText(text);
            values.add(value);
        }
        // Index 4 is the fifth part, because the list is zero-based.
        list.get(4).setDataValueList(values);
        InvoiceControlPartsListOutput answer = new InvoiceControlPartsListOutput();
        answer.setControlPartsList(list);
        InvoicePaymentActivity activity = openFromTheInvoiceMenu();
        // Picking a control type clears the part rows before its parts arrive.
        InvoicePaymentActivity.handleControlPartsListError(activity);
        InvoicePaymentActivity.setControlPartsListOutput(activity, answer);
        InvoicePaymentActivity.onControlPartsListHandled(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.activity_invoice_payment_select_control_parts_combo_layout_5).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.activity_invoice_payment_select_control_parts_combo_layout_4).getVisibility());
    }

    /** The form's n-th anonymous class: a request's answer listener, as its request builds it. */
    private static ServiceClient.Listener listener(InvoicePaymentActivity activity, int n) throws Exception {
        // Java names anonymous classes Outer$1, Outer$2 and so on in declaration order, and their
        // constructor takes the enclosing instance. Adding or moving an anonymous class in the
        // form therefore changes which listener a given index returns.
        java.lang.reflect.Constructor<?> make = Class.forName(InvoicePaymentActivity.class.getName() + "$" + n).getDeclaredConstructor(InvoicePaymentActivity.class);
        // The anonymous class's constructor is not public, so it must be made accessible before
        // newInstance.
        make.setAccessible(true);
        return (ServiceClient.Listener) make.newInstance(activity);
    }

    /**
     * Pending support-fragment transactions are executed first, so a show or dismiss that was only
     * committed is applied before the lookup. The method returns true while the progress dialog
     * fragment is attached.
     */
    private static boolean loading(InvoicePaymentActivity activity) {
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentByTag("PROGRESS_DIALOG_TAG") != null;
    }

    @Test
    public void aPartsCheckAnswerWithoutReturnCodeOneHidesTheProgress() throws Exception {
        InvoicePaymentActivity activity = openFromTheInvoiceMenu();
        activity.showLoading();
        InvoiceControlPartsCheckWithHeaderOutput answer = new InvoiceControlPartsCheckWithHeaderOutput();
        answer.setResponseHeader(new HeaderOutput());
        // Index 10 is the parts check answer's listener. Its header carries no return code, so the
        // check does not pass, yet the progress shown just before must still be dismissed.
        listener(activity, 10).onReceived(answer);
        assertFalse(loading(activity));
    }

    @Test
    public void noCardsForACardPayableInvoiceStillFillsThePaymentSources() {
        InvoicePaymentActivity activity = openFromTheInvoiceMenu();
        activity.showLoading();
        // An empty card list output is placed straight into ParameterCache's static cardList.
        // loadCardList then finds a cached but empty list instead of requesting one; the @After
        // method clears it.
        ReflectionHelpers.setStaticField(ParameterCache.class, "cardList", new CustomerCardListWithHeaderOutput());
        // loadPaymentSources hides the progress first, then stops at its hidden string.
        ScreenStop.of(() -> ReflectionHelpers.callInstanceMethod(activity, "loadCardList", ReflectionHelpers.ClassParameter.from(boolean.class, false)));
        assertFalse(loading(activity));
    }

    @Test
    public void anAccountSourceGoesOnToTheCommissionAfterTheOverdraftQuery() throws Exception {
        InvoicePaymentActivity activity = openFromTheInvoiceMenu();
        // The five control part values, the contract id and the firm, type, control and invoice
        // objects are set directly. The commission step can then be reached without walking
        // through the firm, type, control and invoice screens.
        for (String field : new String[] {"controlPartValue1", "controlPartValue2", "controlPartValue3", "controlPartValue4", "controlPartValue5", "contractId"}) {
            ReflectionHelpers.setField(activity, field, "1");
        }
        ReflectionHelpers.setField(activity, "firm", new FirmListItem());
        ReflectionHelpers.setField(activity, "selectedType", new TypeListItem());
        ReflectionHelpers.setField(activity, "selectedControl", new ControlListItem());
        InvoiceListItem invoice = new InvoiceListItem();
        invoice.setAmountList(Collections.singletonList(new InvoiceAmountListItem()));
        ReflectionHelpers.setField(activity, "selectedInvoice", invoice);
        // An account payment source of type "H", with an account item and no card. This is the
        // kind of source whose path runs through the overdraft balance answer handled below.
        ReflectionHelpers.setField(activity, "paymentData", new PaymentSource("H", "TR1", null, new CustomerAccountItem()));
        GetKMHBalanceOutputWithHeaderOutput answer = new GetKMHBalanceOutputWithHeaderOutput();
        answer.setResponseHeader(new HeaderOutput());
        // Return code "1" with a zero balance means the answer is accepted and there is no
        // overdraft amount to confirm. The flow goes straight on to the commission request.
        answer.getResponseHeader().setReturnCode("1");
        answer.setResponseData(new GetKMHBalanceOutput());
        answer.getResponseData().setKmhBalance(BigDecimal.ZERO);
        // Index 13 is the overdraft balance answer's listener. The same index is used by the last
        // test in this class.
        ServiceClient.Listener balance = listener(activity, 13);
        ScreenStop.assertRequestBeanStop(ScreenStop.of(() -> balance.onReceived(answer)), InvoiceCommissionInfoWithHeaderInput.class);
        // A positive balance the customer accepts goes on the same way.
        ScreenStop.assertRequestBeanStop(ScreenStop.of(() -> new InvoicePaymentDialogCallback(activity).onResult(-1, false)), InvoiceCommissionInfoWithHeaderInput.class);
    }

    @Test
    public void theConfirmationsResetAnswerClearsTheAutomaticPaymentOption() {
        InvoicePaymentActivity activity = openFromTheInvoiceMenu();
        View option = activity.findViewById(R.id.activity_invoice_automated_payment_checkbox_layout);
        CheckBox box = activity.findViewById(R.id.activity_invoice_automated_payment_checkbox);
        option.setVisibility(View.VISIBLE);
        box.setChecked(true);
        // The test treats request code 805 with result code 555 as the confirmation's reset
        // answer. After it the option is hidden and its box unchecked, even though both were set
        // just before.
        activity.onActivityResult(805, 555, null);
        assertEquals(View.GONE, option.getVisibility());
        assertFalse(box.isChecked());
    }

    @Test
    public void anOverdraftBalanceBelowOneLiraStillAsksForConfirmation() throws Exception {
        InvoicePaymentActivity activity = openFromTheInvoiceMenu();
        ReflectionHelpers.setField(activity, "paymentData", new PaymentSource("H", "TR1", null, new CustomerAccountItem()));
        GetKMHBalanceOutputWithHeaderOutput answer = new GetKMHBalanceOutputWithHeaderOutput();
        answer.setResponseHeader(new HeaderOutput());
        answer.getResponseHeader().setReturnCode("1");
        answer.setResponseData(new GetKMHBalanceOutput());
        // A balance of 0.50 is above zero though below one lira. With an interest rate set, the
        // listener still shows the confirmation dialog rather than skipping it.
        answer.getResponseData().setKmhBalance(new BigDecimal("0.50"));
        answer.getResponseData().setInterestRate(BigDecimal.ONE);
        listener(activity, 13).onReceived(answer);
        // This dialog lives on the platform fragment manager, unlike the progress dialog, which
        // the loading helper finds on the support fragment manager.
        activity.getFragmentManager().executePendingTransactions();
        assertNotNull(activity.getFragmentManager().findFragmentByTag("MUST_AND_CAN_UPDATE_DIALOG"));
    }
}
