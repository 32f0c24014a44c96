/*
 * Exercises the invoice instruction screens: a new instruction, the edit of a saved one, and the
 * commission lookup from the contract pages. Instead of a network, each test sets the fields that
 * the screens' listeners would set, then taps on until a step stops at the request it builds,
 * which ScreenStop.assertRequestBeanStop checks by input class. Screens hand data over through the
 * static ParamStore and the application's UserSession, so every test installs a session and
 * forgetData clears both afterwards. tap clears the click gate before a click, and passTheCheck
 * sends a passing control parts answer into the submit listener, so the chain goes on to the
 * payment sources.
 */
package com.solrotro.bonusapp.activity.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.payments.LoggedInCards;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.data.input.card.product.ProductRelationWithHeaderInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceCommissionInfoWithHeaderInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceControlPartsCheckWithHeaderInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceTypeListWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;
import com.solrotro.bonusapp.data.output.invoice.ContractItem;
import com.solrotro.bonusapp.data.output.invoice.CollectionToolListItem;
import com.solrotro.bonusapp.data.output.invoice.ControlListItem;
import com.solrotro.bonusapp.data.output.invoice.ControlPartsListItem;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceCommissionInfoWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsCheckOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsCheckWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoicePaymentAndContractOperationsOutput;
import com.solrotro.bonusapp.data.output.invoice.TypeListItem;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowWithSubTextView;
import com.solrotro.bonusapp.ui.widgetgb.DialogSelectCombobox;
import common.InclinedContractData;
import common.PaymentSource;
import common.UserSession;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import o.ParamStore;
import o.VMMoreMenu;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class InvoiceContractActivityTest {
    /**
     * Runs after every test; without it a session or an entry such as INVOICE_FIRM_DATA would
     * carry into the next test.
     */
    @After
    public void forgetData() {
        BonusApplication.setUserSession(null);
        ParamStore.clear();
    }

    /** A tap that comes later than the screen's 750 ms between taps. */
    private static Throwable tap(Activity screen, View view) {
        // A lastClickTime of 0 puts the previous tap far in the past, so the 750 ms gate always
        // lets this click through; the click's Throwable from ScreenStop.of is returned for the
        // request-stop asserts.
        ReflectionHelpers.setField(screen, "lastClickTime", 0L);
        return ScreenStop.of(view::performClick);
    }

    /**
     * A header with return code "1" is used for every passing answer in this file: the check and
     * the commission.
     */
    private static HeaderOutput returnCodeOne() {
        HeaderOutput ok = new HeaderOutput();
        ok.setReturnCode("1");
        return ok;
    }

    /** The control parts check's passing answer, as its listener takes it. */
    private static Throwable passTheCheck(InvoiceFromInclinedContractActivity.SubmitClickListener submit) {
        // The check output is left empty; only the header's return code and the presence of data
        // are set.
        InvoiceControlPartsCheckWithHeaderOutput checked = new InvoiceControlPartsCheckWithHeaderOutput();
        checked.setResponseHeader(returnCodeOne());
        checked.setResponseData(new InvoiceControlPartsCheckOutput());
        // The answer goes through a ControlPartsCallback wrapped around the screen's own submit
        // listener, the same path a real answer takes.
        return ScreenStop.of(() -> new ControlPartsCallback(submit).onReceived(checked));
    }

    private static FirmListItem firm(int number, String name) {
        FirmListItem firm = new FirmListItem();
        firm.setFirmNumber(BigDecimal.valueOf(number));
        firm.setNameText(name);
        return firm;
    }

    @Test
    public void aNewInstructionPicksFirmTypeControlPartAndCardAndReachesItsConfirm() {
        // The screen needs a session from its first step; forgetData removes it again.
        BonusApplication.setUserSession(new UserSession());
        // An inclined invoice's data left from the invoice menu is not taken over.
        InclinedContractData inclined = new InclinedContractData();
        inclined.firm = firm(10, "City Gas");
        // Firm 10 sits under the inclined key, yet the firm row later shows only the firm picked
        // from the list, so this entry is not used by a new instruction.
        ParamStore.put("INVOICE_INCLINED_CONTRACT_DATA", inclined);
        // The invoice menu's and the payments menu's "new instruction" open it with an empty bundle.
        InvoiceContractActivity contract = Robolectric.buildActivity(InvoiceContractActivity.class, new Intent().putExtras(new Bundle())).setup().get();
        // The header title shows the screen opened as a new instruction, not as an edit.
        assertEquals(contract.getString(R.string.inv_new_cntr), ((TextView) contract.findViewById(R.id.activityHeaderTitleTextView)).getText().toString());
        ButtonWithRightArrowWithSubTextView firm = contract.findViewById(R.id.activity_invoice_contract_select_firm);
        firm.wrapper.performClick();
        // The firm list is opened for a result, and the intent is read from the shadow to check
        // its target and its "S" process type.
        Intent firmList = shadowOf(contract).getNextStartedActivityForResult().intent;
        assertEquals(InvoiceFirmMainGroupListActivity.class.getName(), firmList.getComponent().getClassName());
        assertEquals("S", firmList.getStringExtra("firm_list_process_type"));
        // The firm list hands its pick back through ParamStore, so the pick must be stored before
        // RESULT_OK is delivered with a null data intent.
        ParamStore.put("INVOICE_FIRM_DATA", firm(12, "City Water"));
        // With the result, the screen shows the firm and asks for that firm's invoice types; the
        // test stops there and sets the later answers by hand.
        ScreenStop.assertRequestBeanStop(ScreenStop.of(() -> shadowOf(contract).receiveResult(firmList, Activity.RESULT_OK, null)), InvoiceTypeListWithHeaderInput.class);
        assertEquals("City Water", firm.subText.getText().toString());

        // The type, control, collection tool and control parts answers, as their listeners keep them.
        ReflectionHelpers.setField(contract, "selectedType", new TypeListItem());
        // The static helper of InvoiceFromInclinedContractActivity accepts this screen as well and
        // sets the selected control as the control-list listener would.
        InvoiceFromInclinedContractActivity.setSelectedControl(contract, new ControlListItem());
        CollectionToolListItem cardsOnly = new CollectionToolListItem();
        // Collection tool 3 is the value this path runs with; the payment methods built later come
        // only from the card list set below.
        cardsOnly.setColTool(BigDecimal.valueOf(3));
        ReflectionHelpers.setField(contract, "selectedTool", cardsOnly);
        ControlPartsListItem part = new ControlPartsListItem();
        part.setControlPartNameText("Subscriber number");
        part.setDataType("N");
        part.setFixedVarType("S");
        // One numeric ("N") part with type "S" and length 4: a fixed part needs exactly its
        // length, so "1234" below passes its check.
        part.setPartLength(BigDecimal.valueOf(4));
        InvoiceControlPartsListOutput parts = new InvoiceControlPartsListOutput();
        parts.setControlPartsList(Collections.singletonList(part));
        InvoiceFromInclinedContractActivity.setControlPartsOutput(contract, parts);
        // setupViews is run again so the new control parts output is drawn, which creates input
        // field 1 for the part.
        ReflectionHelpers.callInstanceMethod(contract, "setupViews");
        EditText subscriber = contract.findViewById(R.id.control_part_generic_view_edit_text_input_1);
        subscriber.setText("1234");
        // Calling the focus-loss listener runs the part's check exactly as leaving the field
        // would.
        subscriber.getOnFocusChangeListener().onFocusChange(subscriber, false);

        TextView next = contract.findViewById(R.id.activity_invoice_contract_continue_button);
        // The continue button's listener is the shared SubmitClickListener; it is kept so both
        // callbacks later wrap the same instance.
        InvoiceFromInclinedContractActivity.SubmitClickListener submit = (InvoiceFromInclinedContractActivity.SubmitClickListener) shadowOf(next).getOnClickListener();
        // The first continue sends the control parts to the check.
        ScreenStop.assertRequestBeanStop(tap(contract, next), InvoiceControlPartsCheckWithHeaderInput.class);
        // The check passes and asks for the branch list, cards and accounts: the payment sources.
        ScreenStop.assertRequestBeanStop(passTheCheck(submit), ProductRelationWithHeaderInput.class);
        CardItem card = LoggedInCards.card("7", "C", "M", "A");
        card.setProductNumber(BigDecimal.ONE);
        // Product number 1 of the card and the name map entry 1 → "Bonus" let the payment method
        // label be built from the card.
        ReflectionHelpers.setField(contract, "cards", Collections.singletonList(card));
        ReflectionHelpers.setField(contract, "productNames", new HashMap<>(Collections.singletonMap(BigDecimal.ONE, "Bonus")));
        // setupPaymentMethods builds the payment method combos from the cards and product names
        // just set.
        contract.setupPaymentMethods();
        ExpandableFilterableMultiSubViewComboControl method = contract.findViewById(R.id.activity_invoice_contract_payment_method_select_invoice_combo_1);
        // The subtitle is the product name, a space, and the card number as VMMoreMenu.maskCard
        // masks it.
        assertEquals("Bonus " + VMMoreMenu.maskCard(card.getCardMaskedNumber()), method.subTitle1TextView.getText().toString());
        // With the manual payment choice set, the second continue goes on to the commission
        // request instead of repeating the check.
        ReflectionHelpers.setField(contract, "sixthSelectionText", contract.getString(R.string.inv_py_manual));
        ScreenStop.assertRequestBeanStop(tap(contract, next), InvoiceCommissionInfoWithHeaderInput.class);

        InvoiceCommissionInfoWithHeaderOutput commission = new InvoiceCommissionInfoWithHeaderOutput();
        commission.setResponseHeader(returnCodeOne());
        // A passing commission answer, through the same submit listener, opens the confirm screen
        // for a result.
        new CommissionInfoCallback(submit).onReceived(commission);
        Intent confirm = shadowOf(contract).getNextStartedActivityForResult().intent;
        assertEquals(InvoiceContractConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        // The default of true makes this assert fail when the extra is missing, so the intent must
        // carry false explicitly.
        assertFalse(confirm.getBooleanExtra("invoice_from_inclined_list", true));
        // The confirm screen opens on the instruction and stops at the interest indicator it decodes.
        Throwable stop = ScreenStop.root(ScreenStop.setUp(Robolectric.buildActivity(InvoiceContractConfirmActivity.class, confirm)));
        // The stop is compared by its exact message, so the confirm screen must get as far as
        // decoding the interest indicator.
        assertEquals("the string is hidden", stop.getMessage());
    }

    @Test
    public void theEditOfASavedInstructionStartsWithItsValuesAndAChangedPartGoesOnToItsCheck() {
        BonusApplication.setUserSession(new UserSession());
        // The contract pages' edit, with the contract's detail and its chain's answers held.
        InvoiceContractPagesActivity pages = Robolectric.buildActivity(InvoiceContractPagesActivity.class, new Intent().putExtras(new Bundle())).get();
        ContractItem contract = new ContractItem();
        contract.setContractId("4410029387");
        contract.setPaymentInstrument(BigDecimal.valueOf(3));
        contract.setPaymentType("O");
        contract.setNameText("AYSE YILMAZ ");
        contract.setNickNameText("Ev suyu");
        InvoicePaymentAndContractOperationsOutput detail = new InvoicePaymentAndContractOperationsOutput();
        detail.setContractData(contract);
        TypeListItem type = new TypeListItem();
        type.setInvoiceTypeNameText("Su faturasi");
        ControlListItem control = new ControlListItem();
        control.setControlTypeNameText("Abone No");
        ControlPartsListItem part = new ControlPartsListItem();
        part.setControlPartNameText("Abone No");
        part.setDataType("N");
        part.setFixedVarType("S");
        part.setPartLength(BigDecimal.TEN);
        InvoiceControlPartsListOutput parts = new InvoiceControlPartsListOutput();
        parts.setControlPartsList(Collections.singletonList(part));
        ReflectionHelpers.setField(pages, "paymentOutput", detail);
        ReflectionHelpers.setField(pages, "firmItem", firm(12, "Istanbul Su (ISKI)"));
        ReflectionHelpers.setField(pages, "typeItem", type);
        ReflectionHelpers.setField(pages, "controlType", control);
        ReflectionHelpers.setField(pages, "controlPartsOutput", parts);
        // Control part 1 holds the subscriber number that the edit form shows in input field 1.
        ReflectionHelpers.setField(pages, "controlPart1", "4410029387");
        ReflectionHelpers.setField(pages, "cards", Collections.singletonList(LoggedInCards.card("7", "C", "M", "A")));
        ReflectionHelpers.setField(pages, "accounts", Collections.<CustomerAccountItem>emptyList());
        ReflectionHelpers.setField(pages, "productNames", new HashMap<BigDecimal, String>());
        // openEditContract is called reflectively, and it starts the edit form as a plain start,
        // so it is read with getNextStartedActivity.
        ReflectionHelpers.callInstanceMethod(pages, "openEditContract");
        Intent edit = shadowOf(pages).getNextStartedActivity();

        InvoiceContractEditActivity form = Robolectric.buildActivity(InvoiceContractEditActivity.class, edit).setup().get();
        assertEquals(form.getString(R.string.inv_cntr_edit), ((TextView) form.findViewById(R.id.activityHeaderTitleTextView)).getText().toString());
        // The edit form opens already filled with the saved firm, type, subscriber number and
        // nickname.
        assertEquals("Istanbul Su (ISKI)", ((ButtonWithRightArrowWithSubTextView) form.findViewById(R.id.activity_invoice_contract_select_firm)).subText.getText().toString());
        assertEquals("Su faturasi", ((DialogSelectCombobox) form.findViewById(R.id.activity_invoice_contract_select_invoice_type_combo)).inputView.getText().toString());
        EditText subscriber = form.findViewById(R.id.control_part_generic_view_edit_text_input_1);
        assertEquals("4410029387", subscriber.getText().toString());
        assertEquals("Ev suyu", ((EditText) form.findViewById(R.id.activity_invoice_automated_payment_edit_text)).getText().toString());

        subscriber.setText("4410029388");
        // The focus loss takes the changed number, so the continue below checks the new value.
        subscriber.getOnFocusChangeListener().onFocusChange(subscriber, false);
        TextView next = form.findViewById(R.id.activity_invoice_contract_continue_button);
        ScreenStop.assertRequestBeanStop(tap(form, next), InvoiceControlPartsCheckWithHeaderInput.class);
        // getContractId follows the edited part ("…388"), not the saved contract id ("…387").
        assertEquals("4410029388", form.getContractId());
        // A passing check leads on to the payment sources, as it does for a new instruction.
        ScreenStop.assertRequestBeanStop(passTheCheck((InvoiceFromInclinedContractActivity.SubmitClickListener) shadowOf(next).getOnClickListener()), ProductRelationWithHeaderInput.class);
    }

    @Test
    public void payingAContractFromTwoAccountsOrTwoCardsAsksForItsCommission() {
        BonusApplication.setUserSession(new UserSession());
        InvoiceContractPagesActivity pages = Robolectric.buildActivity(InvoiceContractPagesActivity.class, new Intent().putExtras(new Bundle())).get();
        ContractItem contract = new ContractItem();
        contract.setContractId("4410029387");
        contract.setPaymentInstrument(BigDecimal.valueOf(3));
        InvoicePaymentAndContractOperationsOutput detail = new InvoicePaymentAndContractOperationsOutput();
        detail.setContractData(contract);
        TypeListItem type = new TypeListItem();
        type.setInvoiceTypeSequenceNumber(BigDecimal.ONE);
        // Process type "T" is set directly; the pages' other fields are filled so that only the
        // payment slots change between rounds.
        ReflectionHelpers.setField(pages, "processType", "T");
        ReflectionHelpers.setField(pages, "paymentOutput", detail);
        ReflectionHelpers.setField(pages, "firmItem", firm(12, "Istanbul Su (ISKI)"));
        ReflectionHelpers.setField(pages, "typeItem", type);
        ReflectionHelpers.setField(pages, "controlType", new ControlListItem());
        ReflectionHelpers.setField(pages, "controlPartsOutput", new InvoiceControlPartsListOutput());
        ReflectionHelpers.setField(pages, "controlPart1", "4410029387");
        // Empty card and account lists leave paymentData1 and paymentData2 as the only sources.
        ReflectionHelpers.setField(pages, "cards", Collections.<CardItem>emptyList());
        ReflectionHelpers.setField(pages, "accounts", Collections.<CustomerAccountItem>emptyList());
        CustomerAccountItem account1 = new CustomerAccountItem();
        account1.setAccountNum(BigDecimal.valueOf(6299001));
        account1.setUnitNum(BigDecimal.valueOf(401));
        CustomerAccountItem account2 = new CustomerAccountItem();
        account2.setAccountNum(BigDecimal.valueOf(6299002));
        account2.setUnitNum(BigDecimal.valueOf(401));
        // Two account slots (any source type but "C"), then two card slots.
        PaymentSource[][] slots = {
                {new PaymentSource("A", "TR01", null, account1), new PaymentSource("A", "TR02", null, account2)},
                {new PaymentSource("C", "7", LoggedInCards.card("7", "C", "M", "A"), null), new PaymentSource("C", "8", LoggedInCards.card("8", "C", "M", "A"), null)}};
        // Each round sets both payment slots: first two accounts (type "A"), then two cards (type
        // "C"). In both rounds loadCommissionInfo must reach the commission request.
        for (PaymentSource[] pair : slots) {
            ReflectionHelpers.setField(pages, "paymentData1", pair[0]);
            ReflectionHelpers.setField(pages, "paymentData2", pair[1]);
            ScreenStop.assertRequestBeanStop(ScreenStop.of(() -> ReflectionHelpers.callInstanceMethod(pages, "loadCommissionInfo")), InvoiceCommissionInfoWithHeaderInput.class);
        }
    }
}
