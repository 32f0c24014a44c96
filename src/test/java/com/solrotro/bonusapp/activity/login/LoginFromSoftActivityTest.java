/*
 * Opens the soft-to-hard step-up login twice at login level 1. The first time uses a plain intent
 * with only a header title, and the payment rows stay hidden. The second time the selected card
 * and pending payment are in ParamStore and the fromTxnConfirmActivity flag is set. That screen
 * resolves the product name from the ProductRelation JSON in shared preferences, masks the card
 * number, formats the amount and marks the payment as login-confirmed. Confirming a password is
 * then expected to throw in the encryption helper.
 */
package com.solrotro.bonusapp.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.GeneralEditText;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import common.BonusPayPayment;
import common.UserSession;
import o.ParamStore;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The soft-to-hard step-up login (job L5), opened as o.ActivityStarter opens it (through
 * o.LoginNavigation) when the bonus-pay confirmation needs a hard login at the soft level: it
 * shows the pending payment (card product, card, merchant, amount) above the password, which a
 * step-up for no payment leaves out; the password goes to
 * encryption, whose device-time suffix pattern is hidden, and the login stops there.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class LoginFromSoftActivityTest {

    @After
    public void tearDown() {
        // ParamStore and the login level are static; resetting them keeps the card, the payment
        // and level 1 out of later tests.
        ParamStore.clear();
        BonusApplication.getInstance().setLoginLevel(0);
    }

    @Test
    public void theSoftLoginShowsThePendingPaymentAndStopsAtTheHiddenEncryption() {
        ParameterOutput keyboard = new ParameterOutput();
        keyboard.parameterCode = "LOGIN_PASSWRD_KEYBOARD_TYPE";
        keyboard.parameterValue = "N";
        // The keyboard-type parameter must be in place before either screen is built; "N" is the
        // same value the other login tests use for a numeric password.
        BonusApplication.setCommonParameters(List.of(keyboard));
        BonusApplication.setUserSession(new UserSession());
        // Level 1 is the soft level; the test later checks that opening the screen left it at 1.
        BonusApplication.getInstance().setLoginLevel(1);
        Intent plain = new Intent(RuntimeEnvironment.getApplication(), LoginFromSoftActivity.class).putExtra("headerTitle", "Kartlarim");
        LoginFromSoftActivity plainScreen = Robolectric.buildActivity(LoginFromSoftActivity.class, plain).setup().get();
        // Without the payment extras the card-number row is not shown.
        assertFalse(plainScreen.findViewById(R.id.card_number_value).isShown());

        CardItem card = new CardItem();
        card.setCardHolderName("AYSE YILMAZ");
        card.setCardMaskedNumber("5400123456789012");
        card.setProductNumber(new BigDecimal(9107));
        RuntimeEnvironment.getApplication().getSharedPreferences("com.solrotro.bonusapp.preferences", 0).edit().putString("ProductRelation",
                "{\"responseData\":{\"productList\":[{\"productNumber\":9107,\"explanationText\":\"Bonus Gold\"}]}}").commit();
        BonusPayPayment payment = new BonusPayPayment();
        payment.merchantName = "MAGAZA";
        payment.amount = new BigDecimal("1234.5");
        ParamStore.put("selected_card", card);
        // The screen reads the card and the payment from ParamStore under these keys, so both must
        // be stored before it is built.
        ParamStore.put("selected_payment", payment);
        Bundle extras = new Bundle();
        extras.putString("headerTitle", "Bonus ile ode");
        // The fromTxnConfirmActivity flag set to true is what makes the screen show the pending
        // payment.
        extras.putBoolean("fromTxnConfirmActivity", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginFromSoftActivity.class)
                .putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        LoginFromSoftActivity screen = Robolectric.buildActivity(LoginFromSoftActivity.class, intent).setup().get();

        assertEquals(1, BaseBonusActivity.getLoginLevel());
        assertEquals("Bonus Gold", screen.transactionViews.cardValue.getText().toString());
        assertTrue(screen.transactionViews.cardNumberValue.isShown());
        // Masking keeps the first four and last four digits and stars the eight between them:
        // "5400123456789012" becomes "5400********9012".
        assertEquals("5400********9012", screen.transactionViews.cardNumberValue.getText().toString());
        assertEquals("MAGAZA", screen.transactionViews.merchantNameValue.getText().toString());
        // The amount 1234.5 is shown with a dot for thousands, a comma for decimals, two decimal
        // places and a TL suffix.
        assertEquals("1.234,50 TL", screen.transactionViews.trxAmountValue.getText().toString());
        // The flag is read from the local reference, so opening the screen set it on the very
        // object stored in ParamStore.
        assertTrue(payment.loginConfirmed);

        ((GeneralEditText) screen.findViewById(R.id.edittext_Password)).setText("123456");
        Throwable stop = null;
        try {
            screen.findViewById(R.id.button_confirm).performClick();
        } catch (Throwable thrown) {
            stop = thrown;
        }
        assertTrue(String.valueOf(stop), stop instanceof IllegalArgumentException);
        // As in the other login tests, the stack must pass through CryptoHelper.withDeviceSuffix,
        // which fixes where the confirm click stops.
        assertTrue(Arrays.toString(stop.getStackTrace()).contains("CryptoHelper.withDeviceSuffix"));
    }
}
