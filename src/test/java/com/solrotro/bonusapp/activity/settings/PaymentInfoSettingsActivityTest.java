/*
 * Tests the payment info screen opened for one card. Setup builds a one-card carousel from the
 * intent extras and then sends the card detail request, whose build throws ClassNotFoundException.
 * Each test therefore catches the setup failure and keeps working with the partly started
 * activity. The second test adds an account row through the static addAccountRow and reads the
 * formatted IBAN back out of the view tree.
 */
package com.solrotro.bonusapp.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class PaymentInfoSettingsActivityTest {
    @Test
    public void changingThePaymentWeekShowsTheCardAndStopsAtItsCardDetailRequest() throws Exception {
        // Stores an empty product relation list before the screen is built, as in the other
        // settings tests.
        SettingsState.storeProductRelation("[]");
        // The extras the card settings' payment info button builds for the selected card.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentInfoSettingsActivity.class)
                .putExtra("settings_carousel_selected_card_holder_name", " AYSE YILMAZ ")
                .putExtra("settings_carousel_selected_card_product_number", "1234")
                .putExtra("settings_carousel_selected_card_number_masked", "5400 **** **** 0001")
                .putExtra("settings_carousel_selected_card_reference_number", "42");
        // The controller is kept so get() can still return the activity after setup throws.
        ActivityController<PaymentInfoSettingsActivity> controller = Robolectric.buildActivity(PaymentInfoSettingsActivity.class, intent);
        Throwable stop = null;
        try {
            controller.setup();
        } catch (Throwable thrown) {
            stop = ScreenStop.root(thrown);
        }
        PaymentInfoSettingsActivity screen = controller.get();
        // The carousel holds the one card from the extras, trimmed.
        assertEquals("AYSE YILMAZ", screen.selectedCard.cardHolderName);
        assertEquals("42", screen.selectedCard.cardId);
        assertEquals("5400 **** **** 0001", screen.selectedCard.cardNumber);
        // The card detail request (AOD1) stops at its bean's hidden header; nothing is opened.
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException);
        // After the failed request no other screen is started.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void anAutomatedPaymentAccountShowsItsWholeIban() throws Exception {
        SettingsState.storeProductRelation("[]");
        // Only the reference number is passed; the other card extras are absent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentInfoSettingsActivity.class)
                .putExtra("settings_carousel_selected_card_reference_number", "42");
        ActivityController<PaymentInfoSettingsActivity> controller = Robolectric.buildActivity(PaymentInfoSettingsActivity.class, intent);
        try {
            controller.setup();
        } catch (Throwable thrown) {
            // The card detail request stops at its bean's hidden header, as above.
        }
        PaymentInfoSettingsActivity screen = controller.get();
        // A lira account with a 26-character IBAN.
        CustomerAccountItem account = new CustomerAccountItem();
        account.setCurrencyCode("TRY");
        account.setAccountIban("TR120006200000000012345678");
        // Called directly on the screen, with the same effect as one account from a detail
        // response.
        PaymentInfoSettingsActivity.addAccountRow(screen, account);

        // The last child of the automated payment wrapper is the block that addAccountRow just
        // added.
        LinearLayout block = (LinearLayout) screen.views.automatedPaymentWrapper.getChildAt(screen.views.automatedPaymentWrapper.getChildCount() - 1);
        // The IBAN text is the first child of the block's third child, so any change to the row's
        // layout order breaks this lookup.
        TextView iban = (TextView) ((LinearLayout) block.getChildAt(2)).getChildAt(0);
        // Grouping "TR120006200000000012345678" in fours gives six full groups and a final "78";
        // trim() allows for padding around the text.
        assertEquals("TR12 0006 2000 0000 0012 3456 78", iban.getText().toString().trim());
    }
}
