/*
 * Robolectric tests that walk the shopping-loan flow from the payment detail's loan tab through
 * the amount, completing-apply, confirm, document-list and PDF screens. Each open helper first
 * opens the screen before it, then fills more fields on the ShoppingLoanDataWrapper kept in
 * ParamStore under "shopping_loan_data_wrapper", and only then builds the next activity, so every
 * screen reads the loan state its predecessor would have left. No request is answered here: a test
 * triggers the screen's call, catches what it throws and checks with
 * ScreenStop.assertRequestBeanStop which request bean it stopped at. Login level, common
 * parameters and ParamStore entries are static state, so each test sets what it needs before
 * building a screen.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.bonuspay.GpayDetailTabActivity;
import com.solrotro.bonusapp.activity.bonuspay.VMGpayDetailTab;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.input.card.product.ProductRelationWithHeaderInput;
import com.solrotro.bonusapp.activity.bonuspay.shoppingloan.amount.ShoppingLoanAmountActivity;
import com.solrotro.bonusapp.activity.bonuspay.shoppingloan.amount.VMShoppingLoanAmount;
import com.solrotro.bonusapp.activity.bonuspay.shoppingloan.completingapply.ShoppingLoanCompletingApplyActivity;
import com.solrotro.bonusapp.activity.bonuspay.shoppingloan.confirm.ShoppingLoanConfirmActivity;
import com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapproval.ShoppingLoanDocApprovalListActivity;
import com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapprovalpdf.ShoppingLoanDocApprovalPdfActivity;
import com.solrotro.bonusapp.activity.bonuspay.shoppingloan.info.ShoppingLoanInfoActivity;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.docapprovalpdf.ShoppingLoanDocApprovalPdfInput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docapproval.ShoppingLoanDocItem;
import common.PaymentTimer;
import android.widget.CheckBox;
import androidx.recyclerview.widget.RecyclerView;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.docapproval.ShoppingLoanDocApprovalInput;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.docnbsmquery.ShoppingLoanDocNbsmQueryInput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docnbsmquery.ShoppingLoanDocNbsmQueryOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docnbsmquery.ShoppingLoanDocNbsmQueryOutputData;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.LoanUsageFlowWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.LoanCustomerInfoWithHeaderInput;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.ProactiveApplicationCreationWithHeaderInput;
import com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText;
import com.solrotro.bonusapp.ui.widgetgb.expandablecombo.ExpandableComboControl;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;

import common.ComboItem;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import o.ParamStore;
import common.SessionInfo;
import o.ShoppingLoanDataWrapper;
import o.ShoppingLoanFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * B4: the payment detail's loan tab; at hard login its continue asks for the customer's loan info
 * (loan/readCustomerInfo), which stops at its request bean's hidden header. With that info in, the tab opens the
 * amount screen, which offers the loan's terms and whose continue asks for the application
 * (loanProactiveApplicationCreation), stopping at its request bean. The amount screen's installment choices
 * run from the SHOPPING_LOAN_MIN_INSTALLMENT parameter to the loan's final installment, or over the campaign's terms
 * for a 2.0 payment with a campaign; the last one is preselected.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class ShoppingLoanTest {
    /**
     * Only the login level is reset after each test; ParamStore and the common parameters stay,
     * which is why every test sets the entries it depends on before building its screens.
     */
    @After
    public void logOut() {
        SessionInfo.setLoginLevel(0);
    }

    /**
     * Hands the app a list holding just this one parameter; openAmount builds a two-entry list
     * itself when a screen needs two.
     */
    private static void parameters(String code, String value) {
        ParameterOutput parameter = new ParameterOutput();
        parameter.parameterCode = code;
        parameter.parameterValue = value;
        BonusApplication.setCommonParameters(Collections.singletonList(parameter));
    }

    @Test
    public void theLoanTabsContinueAsksForTheCustomersLoanInfo() {
        parameters("SHOPPING_LOAN_ENVIRONMENT_STATUS", "ENV-PROD");
        // Any payment picked by an earlier test is dropped, so the detail screen opens with none
        // selected.
        ParamStore.remove("selected_payment");
        // Level 2 is the hard login under which the loan tab's continue makes its call.
        SessionInfo.setLoginLevel(2);
        GpayDetailTabActivity detail = Robolectric.buildActivity(GpayDetailTabActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GpayDetailTabActivity.class)).setup().get();
        // Runs the work the setup posted to the main looper, so the tab fragments exist before
        // getFragments is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Index 1 is the loan tab among the detail screen's fragments.
        ShoppingLoanFragment loanTab = (ShoppingLoanFragment) GpayDetailTabActivity.getFragments(detail).get(1);
        Throwable stop = null;
        // The request is built on the test thread inside the click handler, so the stop comes out
        // of performClick as a throwable; catching Throwable also covers Errors.
        try {
            loanTab.requireView().findViewById(R.id.shoppingLoanContinueButton).performClick();
        } catch (Throwable thrown) {
            stop = thrown;
        }
        // Passes only when the throwable shows the flow reached the building of the customer-info
        // request bean.
        ScreenStop.assertRequestBeanStop(stop, LoanCustomerInfoWithHeaderInput.class);
    }

    @Test
    public void aRecreatedPaymentDetailStillTurnsToTheLoanTabForAnotherCard() {
        parameters("SHOPPING_LOAN_ENVIRONMENT_STATUS", "ENV-PROD");
        ParamStore.remove("selected_payment");
        SessionInfo.setLoginLevel(2);
        ActivityController<GpayDetailTabActivity> tabs = Robolectric.buildActivity(GpayDetailTabActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GpayDetailTabActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys and rebuilds the activity, so the loan tab that reacts below is the
        // one restored from saved state, not the first instance.
        GpayDetailTabActivity detail = tabs.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // viewModel$delegate is the lazily created model property; reading its value gives this
        // detail screen's model instance.
        VMGpayDetailTab model = (VMGpayDetailTab) detail.viewModel$delegate.getValue();
        CardItem card = new CardItem();
        card.setCardId("C1");
        // The card is set on the model before page 1 is selected, so the tab finds it when it
        // becomes the current page.
        model.setSelectedCardItem(card);
        // The restored loan tab reloads its offer for the newly picked card: it asks for the product relations.
        ScreenStop.assertRequestBeanStop(ScreenStop.of(() -> detail.onPageSelected(1)), ProductRelationWithHeaderInput.class);
    }

    @Test
    public void aFailedCustomerInfoCallStartsNoLoan() {
        parameters("SHOPPING_LOAN_ENVIRONMENT_STATUS", "ENV-PROD");
        ParamStore.remove("selected_payment");
        SessionInfo.setLoginLevel(2);
        GpayDetailTabActivity detail = Robolectric.buildActivity(GpayDetailTabActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GpayDetailTabActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        VMGpayDetailTab model = (VMGpayDetailTab) detail.viewModel$delegate.getValue();
        // The customer-info call starts and ends in an error: no customer info came in.
        model.isCustomerInfoCalling().setValue(true);
        model.isCustomerInfoCalling().setValue(false);
        // Turning the flag off without any customer info stored must start nothing;
        // getNextStartedActivity is null when no intent was recorded.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /**
     * Builds a loan with the given type, campaign and term bounds, stores it, makes a fresh amount
     * model and returns the combo's values as text, with "*" after the preselected one, for
     * example [3, 4, 5, 6*].
     */
    private static List<String> installments(String type, String campaign, int finalInstallment, int minTerm, int maxTerm) {
        ShoppingLoanDataWrapper loan = new ShoppingLoanDataWrapper(type, BigDecimal.TEN, 1, "P", "01.01.2030",
                finalInstallment, minTerm, maxTerm, 100, 1, "O1", "Shop", "S", BigDecimal.TEN, "1");
        // The constructor takes no campaign, so it is set afterwards; null stands for a loan
        // without one.
        loan.campaign = campaign;
        // The loan tab leaves the loan here for the amount screen, whose model reads it when it is made.
        ParamStore.put("shopping_loan_data_wrapper", loan);
        VMShoppingLoanAmount model = new VMShoppingLoanAmount();
        List<String> shown = new ArrayList<>();
        for (ComboItem item : model.getInstallmentsComboList()) {
            // data.value is the term the combo shows and data.selected marks the preselected
            // entry.
            shown.add(item.data.value + (item.data.selected ? "*" : ""));
        }
        return shown;
    }

    /** Opens the amount screen as the loan tab does once the customer's loan info is in (the loan left in ParamStore). */
    private static ShoppingLoanAmountActivity openAmount(ShoppingLoanDataWrapper loan) {
        // Both parameters go in one list, so the amount screen sees the minimum installment of 3
        // and the environment status together.
        List<ParameterOutput> parameters = new ArrayList<>();
        for (String[] pair : new String[][]{{"SHOPPING_LOAN_MIN_INSTALLMENT", "3"}, {"SHOPPING_LOAN_ENVIRONMENT_STATUS", "ENV-PROD"}}) {
            ParameterOutput parameter = new ParameterOutput();
            parameter.parameterCode = pair[0];
            parameter.parameterValue = pair[1];
            parameters.add(parameter);
        }
        BonusApplication.setCommonParameters(parameters);
        SessionInfo.setLoginLevel(2);
        ParamStore.remove("selected_payment");
        // The payment detail screen is built first to serve as the Intent's context, as when the
        // loan tab starts the amount screen.
        GpayDetailTabActivity detail = Robolectric.buildActivity(GpayDetailTabActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GpayDetailTabActivity.class)).setup().get();
        // The loan is stored before the amount screen is built, since the screen reads it while
        // being created.
        ParamStore.put("shopping_loan_data_wrapper", loan);
        return Robolectric.buildActivity(ShoppingLoanAmountActivity.class, new Intent(detail, ShoppingLoanAmountActivity.class)).setup().get();
    }

    /**
     * With SHOPPING_LOAN_MIN_INSTALLMENT at 3 and a final installment of 6, the amount screen's
     * combo offers 3, 4, 5 and 6, the four entries checked below, with 6 preselected.
     */
    private static ShoppingLoanDataWrapper loan() {
        // 1500 to borrow, a limit of 20000, terms up to 6.
        return new ShoppingLoanDataWrapper("1", new BigDecimal("1500"), 1, "P",
                "01.01.2030", 6, 2, 4, 20000, 1000, "O1", "Shop", "S", new BigDecimal("20000"), "1");
    }

    @Test
    public void theAmountScreenOffersTheLoansTermsAndItsContinueAsksForTheApplication() {
        ShoppingLoanDataWrapper loan = loan();
        ShoppingLoanAmountActivity amount = openAmount(loan);
        ExpandableComboControl terms = amount.findViewById(R.id.shoppingLoanInstallmentCombo);
        // The last term is preselected: shown and taken as the loan's term.
        assertEquals("6", terms.comboSubTitleTxt.getText().toString());
        // Preselecting writes the term into the very wrapper the test stored, so it can be read
        // back from the local reference.
        assertEquals(6, loan.dueNum);
        // Four entries: 3 to 6 inclusive, from the minimum-installment parameter up to the loan's
        // final installment.
        assertEquals(4, terms.comboBaseAdapter.getCount());

        Throwable stop = null;
        try {
            amount.findViewById(R.id.shoppingLoanAmountContinueBtn).performClick();
        } catch (Throwable thrown) {
            stop = thrown;
        }
        // Passes when the continue reached the building of the application request bean.
        ScreenStop.assertRequestBeanStop(stop, ProactiveApplicationCreationWithHeaderInput.class);
    }

    @Test
    public void theAmountMustStayBetweenTheLoansAmountAndItsLimit() {
        ShoppingLoanAmountActivity amount = openAmount(loan());
        GeneralAmountText field = amount.findViewById(R.id.shoppingLoanAmount);
        // The expand button's clickability tells whether a term can be picked; an erroneous amount
        // locks it.
        View terms = ((ExpandableComboControl) amount.findViewById(R.id.shoppingLoanInstallmentCombo)).expandCollapseButton;
        // Validation runs on the text change itself, so the error state can be checked straight
        // after setText. 25000 is above the limit of 20000.
        field.getMajorInput().setText("25000");
        assertTrue(field.isErroneous());
        assertTrue(!terms.isClickable());
        // 1000 is below the loan's 1500, so the lower bound is the loan amount itself.
        field.getMajorInput().setText("1000");
        assertTrue(field.isErroneous());
        // The limit itself is accepted, so the upper bound is inclusive and the term combo opens
        // again.
        field.getMajorInput().setText("20000");
        assertTrue(!field.isErroneous());
        assertTrue(terms.isClickable());
    }

    @Test
    public void theAmountScreensInfoIconOpensTheLoanContractWhichAsksTheHostForIt() {
        ShoppingLoanAmountActivity amount = openAmount(loan());
        // The header's right icon is the info icon that opens the contract screen.
        amount.findViewById(R.id.header_right_icon).performClick();
        Intent opened = shadowOf(amount).getNextStartedActivity();
        assertEquals(ShoppingLoanInfoActivity.class.getName(), opened.getComponent().getClassName());
        // Its resume asks host_name (127.0.0.1, no server here) for shoppingloan/infoContract.json: the page stays empty.
        ShoppingLoanInfoActivity info = Robolectric.buildActivity(ShoppingLoanInfoActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The header title is checked because the contract content itself never loads without a
        // server.
        assertEquals(info.getString(R.string.shopping_loan_tranx_desc_title),
                ((TextView) info.findViewById(R.id.activityHeaderTitleTextView)).getText().toString());
        // Going back finishes the contract screen with RESULT_OK rather than a cancelled result.
        info.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(info).getResultCode());
        assertTrue(info.isFinishing());
    }

    /** Opens the completing-apply screen as the amount screen does once the pre-usage checks answer (the loan, with its dates and accounts, left in ParamStore). */
    private static ShoppingLoanCompletingApplyActivity openCompletingApply(String singlePayment) {
        ShoppingLoanAmountActivity amount = openAmount(loan());
        // The amount screen left its loan in ParamStore; it is read back and filled with what the
        // pre-usage checks would return.
        ShoppingLoanDataWrapper loan = (ShoppingLoanDataWrapper) ParamStore.get("shopping_loan_data_wrapper");
        loan.applId = 7;
        loan.startDate = "15/01/2030";
        loan.endDate = "15/03/2030";
        // "Y" or "N"; the two date tests below show that "Y" locks the first-installment date.
        loan.singlePaymentFlag = singlePayment;
        CustomerAccountItem account = new CustomerAccountItem();
        account.setUnitNum(new BigDecimal("12"));
        account.setAccountNum(new BigDecimal("3456"));
        account.setAccountIban("TR000000000000000000003456");
        // A one-account list, so the preselected first account is this one.
        loan.accountList = Collections.singletonList(account);
        return Robolectric.buildActivity(ShoppingLoanCompletingApplyActivity.class,
                new Intent(amount, ShoppingLoanCompletingApplyActivity.class)).setup().get();
    }

    @Test
    public void theCompletingApplyScreenTakesTheFirstAccountAndItsContinueAsksForTheUsageFlow() {
        ShoppingLoanCompletingApplyActivity apply = openCompletingApply("N");
        ShoppingLoanDataWrapper loan = (ShoppingLoanDataWrapper) ParamStore.get("shopping_loan_data_wrapper");
        // The first installment starts at the loan's start date, the first account is preselected.
        assertEquals("15/01/2030", ((TextView) apply.findViewById(R.id.shoppingLoanApplyFirstDate)).getText().toString());
        // The account is shown as "unit - account TL", here 12 and 3456.
        assertEquals("12 - 3456 TL", ((ExpandableComboControl) apply.findViewById(R.id.shoppingLoanApplyAccountsListCombo)).comboSubTitleTxt.getText().toString());
        // Preselecting also writes the account's numbers back into the loan as Integers, converted
        // from the BigDecimals, and the display text plus the IBAN on a second line.
        assertEquals(Integer.valueOf(12), loan.relatedUnitNum);
        assertEquals(Integer.valueOf(3456), loan.relatedAcctNum);
        assertEquals("12 - 3456 TL\nTR000000000000000000003456", loan.relatedAccountWithIban);
        // The arrow stays visible because the single-payment flag is "N", so the date can be
        // changed.
        assertEquals(View.VISIBLE, apply.findViewById(R.id.shoppingLoanApplyFirstDateArrow).getVisibility());
        Throwable stop = null;
        try {
            apply.findViewById(R.id.shoppingLoanApplyContinueBtn).performClick();
        } catch (Throwable thrown) {
            stop = thrown;
        }
        // Passes when the continue reached the building of the usage-flow request bean.
        ScreenStop.assertRequestBeanStop(stop, LoanUsageFlowWithHeaderInput.class);
    }

    @Test
    public void aSinglePaymentLoansFirstInstallmentDateCannotBeChanged() {
        ShoppingLoanCompletingApplyActivity apply = openCompletingApply("Y");
        // With the flag "Y" the arrow is hidden and tapping the date container opens no date
        // picker.
        assertEquals(View.GONE, apply.findViewById(R.id.shoppingLoanApplyFirstDateArrow).getVisibility());
        apply.findViewById(R.id.shoppingLoanApplyFirstDateContainer).performClick();
        // No dialog has been shown in this test, so the latest dialog stays null.
        assertEquals(null, org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }

    /** Opens the confirm screen as the completing-apply screen does once the usage flow answers (the loan left in ParamStore). */
    private static ShoppingLoanConfirmActivity openConfirm() {
        ShoppingLoanCompletingApplyActivity apply = openCompletingApply("N");
        ShoppingLoanDataWrapper loan = (ShoppingLoanDataWrapper) ParamStore.get("shopping_loan_data_wrapper");
        // The rate is kept as text; the confirm screen shows it with a leading percent sign as
        // "%1.89".
        loan.monthlyInterestRate = "1.89";
        loan.unitNumUsage = new BigDecimal("12");
        return Robolectric.buildActivity(ShoppingLoanConfirmActivity.class,
                new Intent(apply, ShoppingLoanConfirmActivity.class)).setup().get();
    }

    @Test
    public void theConfirmScreenShowsTheLoanAndItsConfirmAsksForTheNbsmQuery() {
        ShoppingLoanConfirmActivity confirm = openConfirm();
        assertEquals("%1.89", ((TextView) confirm.findViewById(R.id.shoppingLoanConfirmInterestRate)).getText().toString());
        assertEquals("15/01/2030", ((TextView) confirm.findViewById(R.id.shoppingLoanConfirmStartDate)).getText().toString());
        // The account line is the relatedAccountWithIban text the completing-apply screen wrote
        // into the loan.
        assertEquals("12 - 3456 TL\nTR000000000000000000003456", ((TextView) confirm.findViewById(R.id.shoppingLoanConfirmAccountStr)).getText().toString());
        Throwable stop = null;
        try {
            confirm.findViewById(R.id.shoppingLoanConfirmContinueBtn).performClick();
        } catch (Throwable thrown) {
            stop = thrown;
        }
        // Passes when the confirm reached the building of the NBSM query request bean.
        ScreenStop.assertRequestBeanStop(stop, ShoppingLoanDocNbsmQueryInput.class);
    }

    /**
     * Builds a query answer from the three flags in the order problem, stillRunning, decline, with
     * a header whose return and reason codes are both "1" so the handler has codes to read.
     */
    private static ShoppingLoanDocNbsmQueryOutput nbsmAnswer(String problem, String stillRunning, String decline) {
        ShoppingLoanDocNbsmQueryOutput answer = new ShoppingLoanDocNbsmQueryOutput(new ShoppingLoanDocNbsmQueryOutputData(problem, stillRunning, decline));
        HeaderOutput header = new HeaderOutput();
        header.setReturnCode("1");
        header.setReasonCode("1");
        answer.setResponseHeader(header);
        return answer;
    }

    @Test
    public void aDeclinedNbsmQueryLeadsBackToTheCardTabAndAClearOneAsksForTheDocumentApproval() {
        ShoppingLoanConfirmActivity confirm = openConfirm();
        // The handler is called directly with a prepared answer in place of the network call.
        ShoppingLoanConfirmActivity.handleNbsmQueryOutput(confirm, nbsmAnswer("N", "N", "Y"));
        // Only decline is "Y": the screen sets result 0, which is RESULT_CANCELED, with
        // return_to_card_tab true.
        assertEquals(0, shadowOf(confirm).getResultCode());
        assertTrue(shadowOf(confirm).getResultIntent().getBooleanExtra("return_to_card_tab", false));

        // A fresh confirm screen is opened, since the first one has already set its result.
        ShoppingLoanConfirmActivity clear = openConfirm();
        Throwable stop = null;
        try {
            // All three flags "N": the handler goes on to the document approval call, which stops
            // at its request bean.
            ShoppingLoanConfirmActivity.handleNbsmQueryOutput(clear, nbsmAnswer("N", "N", "N"));
        } catch (Throwable thrown) {
            stop = thrown;
        }
        ScreenStop.assertRequestBeanStop(stop, ShoppingLoanDocApprovalInput.class);
    }

    private static ShoppingLoanDocItem document(String name, String group) {
        ShoppingLoanDocItem document = new ShoppingLoanDocItem();
        document.setDocName(name);
        document.setGroupCode(group);
        // Reusing the name as the key gives each document a distinct key for the PDF request.
        document.setKeyValue(name);
        return document;
    }

    /** Opens the document list as the confirm screen does once the document approval answers (the loan with its documents left in ParamStore). */
    private static ShoppingLoanDocApprovalListActivity openDocumentList(boolean kbfApproved, ShoppingLoanDocItem... documents) {
        ShoppingLoanConfirmActivity confirm = openConfirm();
        // The KBF group code is set after openConfirm, so this one-entry parameter list is what
        // the list screen sees.
        parameters("LOAN_KBF_GROUP", "KBF");
        ShoppingLoanDataWrapper loan = (ShoppingLoanDataWrapper) ParamStore.get("shopping_loan_data_wrapper");
        // kbfFlag true stands for a KBF document already approved.
        loan.kbfFlag = kbfApproved;
        // Copied into a resizable list, as Arrays.asList alone is fixed-size.
        loan.documentList = new ArrayList<>(java.util.Arrays.asList(documents));
        ShoppingLoanDocApprovalListActivity list = Robolectric.buildActivity(ShoppingLoanDocApprovalListActivity.class,
                new Intent(confirm, ShoppingLoanDocApprovalListActivity.class)).setup().get();
        // Runs the list screen's posted work so its views are filled before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void theDocumentListOffersTheKbfDocumentFirstAndOpensItsPdf() {
        // The KBF document is passed second yet shown in the first checkbox, so the screen picks
        // it out by group code.
        ShoppingLoanDocApprovalListActivity list = openDocumentList(false, document("Form", "OTHER"), document("KBF form", "KBF"));
        CheckBox kbf = list.findViewById(R.id.cbShoppingLoanDocListItemFirst);
        assertEquals("KBF form", kbf.getText().toString());
        // An unapproved KBF document is unchecked and shows the waiting-for-confirmation text.
        assertTrue(!kbf.isChecked());
        assertEquals(list.getString(R.string.shopping_loan_doc_waiting_confirm),
                ((TextView) list.findViewById(R.id.tvFirstShoppingLoan)).getText().toString());
        // Within the payment window the document opens in the PDF screen.
        PaymentTimer.Holder.getInstance().reset();
        kbf.performClick();
        assertEquals("com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapprovalpdf.ShoppingLoanDocApprovalPdfActivity",
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // Stops the timer reset above so it keeps no state into later tests.
        PaymentTimer.stop();
    }

    @Test
    public void onceTheKbfIsApprovedEveryDocumentIsListedAndUnapprovedOnesHoldTheApproval() {
        ShoppingLoanDocApprovalListActivity list = openDocumentList(true, document("KBF form", "KBF"), document("Contract", "OTHER"));
        CheckBox kbf = list.findViewById(R.id.cbShoppingLoanDocListItemFirst);
        // An approved KBF document is shown checked and can no longer be tapped.
        assertTrue(kbf.isChecked() && !kbf.isClickable());
        // Both documents are listed in the recycler once the KBF is approved.
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.rvShoppingLoanApproveDocDesc)).getAdapter().getItemCount());
        assertEquals(View.GONE, list.findViewById(R.id.tvErrorMessage).getVisibility());
        // The Contract is still unapproved, so approving shows the warning instead of going on.
        list.findViewById(R.id.shoppingLoanApproveBtn).performClick();
        assertEquals(View.VISIBLE, list.findViewById(R.id.tvErrorMessage).getVisibility());
        assertEquals(list.getString(R.string.shopping_loan_doc_approve_warning), ((TextView) list.findViewById(R.id.tvErrorMessage)).getText().toString());
    }

    @Test
    public void withoutExactlyOneKbfDocumentTheListShowsItsError() {
        ShoppingLoanDocApprovalListActivity list = openDocumentList(false, document("KBF form", "KBF"), document("KBF copy", "KBF"));
        // Two documents carry the KBF group, so the screen shows its error dialog under the tag
        // ERROR_DIALOG.
        assertTrue(list.getFragmentManager().findFragmentByTag("ERROR_DIALOG") != null);
    }

    @Test
    public void thePdfScreenOpenedFromTheDocumentListAsksForTheDocumentsPdf() {
        ShoppingLoanDocApprovalListActivity list = openDocumentList(false, document("KBF form", "KBF"));
        // The timer must run for the tap to open the PDF screen; it is stopped once the intent is
        // captured.
        PaymentTimer.Holder.getInstance().reset();
        list.findViewById(R.id.cbShoppingLoanDocListItemFirst).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        PaymentTimer.stop();
        // Its resume posts the document's key to loan/docApprovalPdfWebView.json; the request bean stops it.
        ScreenStop.assertRequestBeanStop(ScreenStop.setUp(Robolectric.buildActivity(ShoppingLoanDocApprovalPdfActivity.class, opened)),
                ShoppingLoanDocApprovalPdfInput.class);
    }

    @Test
    public void theKeyboardsDoneKeyOnThePdfPageKeepsTheScreenOpen() {
        ShoppingLoanDocApprovalListActivity list = openDocumentList(false, document("KBF form", "KBF"));
        PaymentTimer.Holder.getInstance().reset();
        list.findViewById(R.id.cbShoppingLoanDocListItemFirst).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        PaymentTimer.stop();
        ActivityController<ShoppingLoanDocApprovalPdfActivity> pdf = Robolectric.buildActivity(ShoppingLoanDocApprovalPdfActivity.class, opened);
        // setUp drives the PDF screen through its lifecycle; the request-bean stop it returns is
        // not checked here.
        ScreenStop.setUp(pdf);
        // The page's numeric keyboard sends Enter for Done; this screen sets no Enter listener.
        View page = pdf.get().findViewById(R.id.wVShoppingLoanDoc);
        // An ACTION_UP Enter event stands for the Done key of the page's numeric keyboard.
        page.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
        assertTrue(!pdf.get().isFinishing());
    }

    @Test
    public void theInstallmentChoicesStayWithinTheLoansLimits() {
        parameters("SHOPPING_LOAN_MIN_INSTALLMENT", "3");
        // Type "1", no campaign, final installment 6, minimum 3: choices 3 to 6, the last
        // preselected; the term bounds 2 and 4 do not narrow them.
        assertEquals(java.util.Arrays.asList("3", "4", "5", "6*"), installments("1", null, 6, 2, 4));
        // Type "2" without a campaign follows the same rule: 3 to 6.
        assertEquals(java.util.Arrays.asList("3", "4", "5", "6*"), installments("2", null, 6, 2, 4));
        // Type "2" with campaign "C1" runs over the campaign's terms 2 to 4 instead, ignoring the
        // minimum of 3, and preselects 4.
        assertEquals(java.util.Arrays.asList("2", "3", "4*"), installments("2", "C1", 6, 2, 4));
        // A final installment of 2 lies below the minimum of 3, so no choice is offered.
        assertTrue(installments("1", null, 2, 2, 4).isEmpty());
    }
}
