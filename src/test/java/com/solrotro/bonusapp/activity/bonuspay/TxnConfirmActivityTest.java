/*
 * Tests the wallet payment confirmation screen, fed through ParamStore: a BonusPayPayment goes
 * under "selected_payment" and a CardItem under "selected_card". For another bank's card, an
 * OtherBankCardItem is added under "selected_other_bank_card". Each test builds the screen through
 * open, reads its text fields, then presses confirm through confirm. confirm returns the root
 * cause of anything thrown, or null. The exception that comes back, together with whether the
 * limit dialog was added, shows which path confirm took: fraud check, limit dialog or provision
 * request.
 */
package com.solrotro.bonusapp.activity.bonuspay;

import com.solrotro.bonusapp.ScreenStop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.otherbankcards.OtherBankCardItem;
import common.BonusPayPayment;
import java.math.BigDecimal;
import o.ParamStore;
import o.PreferenceConfig;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * B1: the wallet payment's confirmation shows the payment that the list (or the merchant app's
 * start) left under "selected_payment" with its card, and on confirm checks the limit and sends
 * the payment: an own card first through the fraud check, an other-bank card straight to provision.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class TxnConfirmActivityTest {

    /**
     * Merchant and terminal numbers are fixed. The amount is parsed from a string, so its decimals
     * are kept exactly. The installment text follows the count, so 3 gives "3 installments".
     */
    private static BonusPayPayment payment(String amount, int installments) {
        BonusPayPayment payment = new BonusPayPayment();
        payment.merchantName = "Shop";
        payment.merchantId = new BigDecimal(10);
        payment.terminalId = new BigDecimal(20);
        payment.amount = new BigDecimal(amount);
        payment.installmentCount = new BigDecimal(installments);
        payment.installmentText = installments + " installments";
        payment.cardDescription = "Other bank card";
        return payment;
    }

    /**
     * The tests use virtual code "M" for a main card, which skips the limit check, and "S" for a
     * card whose available limit, given as a string, caps the payment.
     */
    private static CardItem card(String virtualCode, String limit) {
        CardItem card = new CardItem();
        card.setCardId("C1");
        card.setCardMaskedNumber("5406123412341234");
        card.setMainSuppVirtualCode(virtualCode);
        card.setAvailableLimitAmount(new BigDecimal(limit));
        card.setProductNumber(new BigDecimal(7));
        return card;
    }

    private static TxnConfirmActivity open(BonusPayPayment payment, CardItem card) {
        // The product list the start keeps, which the card carousel reads the card's image from.
        PreferenceConfig.saveString(RuntimeEnvironment.getApplication(), "ProductRelation", "{}");
        ParamStore.put("selected_payment", payment);
        ParamStore.put("selected_card", card);
        return Robolectric.buildActivity(TxnConfirmActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TxnConfirmActivity.class)).setup().get();
    }

    private static Throwable confirm(TxnConfirmActivity activity) {
        try {
            // The click runs the confirm handler synchronously, so any exception it raises
            // surfaces here; ScreenStop.root reduces it to its root cause for the assertions.
            activity.findViewById(R.id.activity_bonuspay_approve_button_confirm).performClick();
            return null;
        } catch (Throwable thrown) {
            return ScreenStop.root(thrown);
        }
    }

    private static String text(TxnConfirmActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Object limitDialog(TxnConfirmActivity activity) {
        // Runs pending fragment transactions so a dialog shown during the click can be found by
        // its tag; a committed but unexecuted dialog would otherwise read as absent.
        activity.getFragmentManager().executePendingTransactions();
        return activity.getFragmentManager().findFragmentByTag("MUST_AND_CANNOT_UPDATE_DIALOG");
    }

    @After
    public void clear() {
        ParamStore.clear();
    }

    @Test
    public void approveWalletPaymentShowsTheSummaryThenStopsAtTheFraudCheckHiddenString() {
        TxnConfirmActivity activity = open(payment("1234.5", 3), card("M", "10"));
        assertEquals("Shop", text(activity, R.id.activity_bonuspay_approve_value_firm_name));
        assertEquals("3 installments", text(activity, R.id.activity_bonuspay_approve_value_installment));
        // 1234.5 is shown as "1.234,50 TL": "." groups the thousands, "," comes before two
        // decimals and the currency follows.
        assertEquals("1.234,50 TL", text(activity, R.id.activity_bonuspay_approve_value_transaction_amount));
        // The other-bank section stays hidden for an own card.
        assertEquals(View.GONE, activity.findViewById(R.id.activity_bonuspay_approve_notonus_wrapper).getVisibility());
        assertNotNull(activity.findViewById(R.id.carousel_card_num_masked1));

        // A main card (code "M") has no limit check; an own card goes to the fraud check first,
        // whose confirmation string is hidden.
        Throwable stop = confirm(activity);
        assertTrue(String.valueOf(stop), stop instanceof UnsupportedOperationException);
        assertTrue(stop.getMessage().contains("hidden"));
        // The main card skipped the limit check, so no limit dialog was added.
        assertNull(limitDialog(activity));
    }

    @Test
    public void aVirtualCardPaysOnlyWithinItsAvailableLimit() {
        // 250.01 is one cent over the 250.00 limit, so confirm returns without throwing and stops
        // at the limit dialog instead of sending; an installment count of 0 also hides the
        // installment row.
        TxnConfirmActivity over = open(payment("250.01", 0), card("S", "250.00"));
        assertEquals(View.GONE, over.findViewById(R.id.wrapper_bonuspay_approve_installment).getVisibility());
        assertNull(confirm(over));
        assertNotNull(limitDialog(over));

        // 250.0 equals the limit once scale is ignored, so it passes and reaches the fraud check's
        // exception with no dialog; only an amount over the limit is refused.
        TxnConfirmActivity equal = open(payment("250.0", 0), card("S", "250.00"));
        assertTrue(confirm(equal) instanceof UnsupportedOperationException);
        assertNull(limitDialog(equal));
    }

    @Test
    public void anOtherBankCardShowsItsBankAndGoesStraightToProvision() {
        CardItem card = card("M", "0");
        // Marking the card as another bank's makes the screen show the bank, masked number and
        // network from the OtherBankCardItem stored below.
        card.setOtherBankCard(true);
        OtherBankCardItem otherBankCard = new OtherBankCardItem();
        otherBankCard.setBankNameText("Other Bank");
        otherBankCard.setCardMaskedNumber("4355084355084358");
        otherBankCard.setCardNetwork("VISA");
        ParamStore.put("selected_other_bank_card", otherBankCard);
        BonusPayPayment payment = payment("100", 1);
        payment.threeDSecure = "N";

        TxnConfirmActivity activity = open(payment, card);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.activity_bonuspay_approve_notonus_wrapper).getVisibility());
        assertEquals("Other bank card", text(activity, R.id.activity_bonuspay_approve_card_value));
        // The masked number is shown in four groups with the middle eight digits starred:
        // "4355084355084358" becomes "4355 **** **** 4358".
        assertEquals("4355 **** **** 4358", text(activity, R.id.carousel_card_masked_number));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.carousel_visa_network).getVisibility());

        // No fraud check: the provision request's bean stops at its hidden header class.
        Throwable stop = confirm(activity);
        // A ClassNotFoundException, not the fraud check's UnsupportedOperationException, shows
        // that confirm went straight to the provision request.
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException);
        assertTrue(stop.getMessage().contains("hidden"));
    }
}
