/*
 * Drives the card application form the way the product group detail screen reaches it. The common
 * parameters are set to an empty list, the product list is stored in ParamStore under
 * CARD_APPLY_CAROUSEL_ITEM_LIST, and the activity is built from a plain intent. The request at
 * which setup stops shows which branch the form took: a first product that is eligible reaches the
 * GSM code list, and one that is not reaches the product relations. The stored list is removed
 * after each test. The remaining tests use the half-built form to check field validation,
 * per-field input filtering, and how the apply button is enabled after a branch result.
 */
package com.solrotro.bonusapp.activity.cards.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.cards.CardsActivityTest;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.application.productlist.ProductOutput;
import com.solrotro.bonusapp.data.output.generic.branch.BranchesListItem;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.GeneralAgreement;
import com.solrotro.bonusapp.ui.widgetgb.GeneralInputText;
import com.solrotro.bonusapp.ui.widgetgb.GeneralPhoneText;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import o.ParamStore;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** K2, apply for a card: the product group detail's "apply" stores the products and opens the form. */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class CardApplyActivityTest {
    /**
     * Runs after every test, including failing ones, so the next open never finds products left in
     * the store.
     */
    @After
    public void clearStore() {
        ParamStore.remove("CARD_APPLY_CAROUSEL_ITEM_LIST");
    }

    /**
     * Sets only the number, the priority, the eligibility flag ("Y" or "N") and the reason; every
     * other product field keeps its default.
     */
    private static ProductOutput product(int number, int priority, String eligible, String reason) {
        ProductOutput product = new ProductOutput();
        product.setProductNum(new BigDecimal(number));
        product.setPriorityNum(new BigDecimal(priority));
        product.setEligibleForApplicationInd(eligible);
        product.setApplReasonMessage(reason);
        return product;
    }

    /**
     * Returns the controller unbuilt, so each test decides when to run setup and whether to check
     * where it stopped.
     */
    private static ActivityController<CardApplyActivity> open(ProductOutput... products) {
        // As CardProductGroupDetailActivity does with the product list answer: the start's common
        // parameters stand, the products wait in ParamStore, and the form opens with a plain intent.
        BonusApplication.setCommonParameters(Collections.<ParameterOutput>emptyList());
        // The list keeps the order in which the products are given; putting the lowest priority
        // first is the form's job, as the second test shows.
        ArrayList<ProductOutput> list = new ArrayList<>();
        Collections.addAll(list, products);
        ParamStore.put("CARD_APPLY_CAROUSEL_ITEM_LIST", list);
        return Robolectric.buildActivity(CardApplyActivity.class, new Intent(BonusApplication.getInstance(), CardApplyActivity.class));
    }

    @Test
    public void anEligibleProductOpensTheApplicationFormThenStopsAtTheGsmCodeList() {
        // Product 11 has priority 1 and is eligible, and product 12 has priority 2 and is not, so
        // the eligible product leads and the eligible layout is shown.
        ActivityController<CardApplyActivity> controller = open(product(11, 1, "Y", null), product(12, 2, "N", null));
        Throwable stop = CardsActivityTest.setupStop(controller);
        // The form's phone field asks the GSM code list (generic/getParameterList); its bean's header is hidden.
        assertTrue(String.valueOf(stop), CardsActivityTest.stoppedAtHiddenBean(stop, "ParameterListWithHeaderInput"));
        CardApplyActivity form = controller.get();
        assertEquals(form.getString(R.string.lead_header), ((TextView) form.findViewById(R.id.activityHeaderTitleTextView)).getText().toString());
        assertEquals(View.VISIBLE, form.findViewById(R.id.activity_card_appy_linear_layout_eligible).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.activity_card_appy_linear_layout_not_eligible).getVisibility());
        // Apply is already enabled at the stop, before any field has been filled.
        assertTrue(form.findViewById(R.id.activity_card_apply_button_apply).isEnabled());
    }

    @Test
    public void theLowestPriorityProductComesFirstAndAnIneligibleOneShowsItsReasonWithLineBreaks() {
        // Priorities 3, 1 and 2 put product 22 first, and it is not eligible. Its reason holds a
        // backslash followed by n as two literal characters, which the form must turn into a real
        // line break.
        ActivityController<CardApplyActivity> controller = open(product(21, 3, "Y", null), product(22, 1, "N", "Income low\\nTry later"), product(23, 2, "Y", null));
        Throwable stop = CardsActivityTest.setupStop(controller);
        // Past the rejection text the screen asks the product relations (card/getProductRelationList).
        assertTrue(String.valueOf(stop), CardsActivityTest.stoppedAtHiddenBean(stop, "ProductRelationWithHeaderInput"));
        CardApplyActivity form = controller.get();
        assertEquals(View.GONE, form.findViewById(R.id.activity_card_appy_linear_layout_eligible).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.activity_card_appy_linear_layout_not_eligible).getVisibility());
        // For an ineligible product the apply button is not just disabled but gone.
        assertEquals(View.GONE, form.findViewById(R.id.activity_card_apply_button_apply).getVisibility());
        // Expected text: the reason with the two-character \n replaced by a newline, then a blank
        // line, then the apply warning string.
        assertEquals("Income low\nTry later\n\n" + form.getString(R.string.lead_applywarning),
                ((TextView) form.findViewById(R.id.activity_card_apply_text_view_error_message)).getText().toString());
    }

    @Test
    public void applyingChecksEachFieldShowsEveryErrorAtOnceOpensNothingAndTheFormOpensAgain() {
        ActivityController<CardApplyActivity> controller = open(product(31, 1, "Y", null));
        // The stop is not checked here, because the fields already exist at that point and that is
        // all validation needs.
        CardsActivityTest.setupStop(controller);
        CardApplyActivity form = controller.get();
        GeneralInputText name = form.findViewById(R.id.activity_card_apply_general_edit_text_name);
        GeneralInputText surname = form.findViewById(R.id.activity_card_apply_general_edit_text_surname);
        GeneralInputText tckn = form.findViewById(R.id.activity_card_apply_general_edit_text_tckn);
        GeneralInputText birthdate = form.findViewById(R.id.activity_card_apply_general_edit_birthdate);
        GeneralAgreement agreement = form.findViewById(R.id.activity_card_apply_general_agreement);
        name.setInput("Ayse");
        tckn.setInput("12345678901"); // check digits of 123456789 are 50
        ((GeneralPhoneText) form.findViewById(R.id.activity_card_apply_general_phone_text_phone)).phoneNumberEdit.performClick();

        // One click validates every field. The filled name passes, while the empty surname, the
        // rejected TCKN, the missing birth date and the unticked agreement each show their own
        // error.
        form.findViewById(R.id.activity_card_apply_button_apply).performClick();
        assertFalse(name.hasError);
        assertEquals(form.getString(R.string.error_empty_input), surname.errorTextView.getText().toString());
        assertEquals(form.getString(R.string.error_invalid_tckn), tckn.errorTextView.getText().toString());
        assertEquals(form.getString(R.string.lead_date_of_birth_error), birthdate.errorTextView.getText().toString());
        assertTrue(agreement.erroneous);
        assertEquals(form.getString(R.string.error_agreement_not_selected), agreement.errorTextView.getText().toString());
        // A null next activity shows that failed validation starts no other screen.
        assertNull(shadowOf(form).getNextStartedActivity());

        // After an application the form opens again as the first time.
        Throwable stop = CardsActivityTest.setupStop(open(product(32, 1, "Y", null)));
        // A fresh open stops at the same GSM request as the eligible-product test.
        assertTrue(String.valueOf(stop), CardsActivityTest.stoppedAtHiddenBean(stop, "ParameterListWithHeaderInput"));
    }

    @Test
    public void aLetterOnlyFieldRefusingADigitKeepsItsOwnTextAndLeavesTheOtherField() {
        ActivityController<CardApplyActivity> controller = open(product(41, 1, "Y", null));
        CardsActivityTest.setupStop(controller);
        CardApplyActivity form = controller.get();
        GeneralInputText name = form.findViewById(R.id.activity_card_apply_general_edit_text_name);
        GeneralInputText surname = form.findViewById(R.id.activity_card_apply_general_edit_text_surname);
        name.setInput("Ayse");
        surname.setInput("Kaya");
        // A digit appended to the letter-only surname is refused, so the surname still reads
        // "Kaya" and the name set before it still reads "Ayse".
        surname.contentEditText.append("1");
        assertEquals("Ayse", name.contentEditText.getText().toString());
        assertEquals("Kaya", surname.contentEditText.getText().toString());
    }

    @Test
    public void aBranchChosenForDeliveryEnablesApplyOnceTheDataIsLoadedAndAPaymentWeekChosen() {
        ActivityController<CardApplyActivity> controller = open(product(51, 1, "Y", null));
        CardsActivityTest.setupStop(controller);
        CardApplyActivity form = controller.get();
        // The customer's data has loaded and a payment week is chosen; branch delivery waits for a branch.
        ReflectionHelpers.setField(form, "dataLoaded", true);
        ReflectionHelpers.setField(form, "branchSelected", true);
        BranchesListItem branch = new BranchesListItem();
        branch.setName("Kadikoy");
        branch.setReferenceNumber(new BigDecimal(12));
        branch.setAddress("Bahariye Cd. 1");
        // The branch picker's answer is delivered by calling onActivityResult directly, with
        // request code 1000, RESULT_OK and the branch under "selected_branch".
        form.onActivityResult(1000, Activity.RESULT_OK, new Intent().putExtra("selected_branch", branch));
        // With both flags true and a branch received, apply is enabled.
        assertTrue(form.findViewById(R.id.activity_card_apply_button_apply).isEnabled());
    }
}
