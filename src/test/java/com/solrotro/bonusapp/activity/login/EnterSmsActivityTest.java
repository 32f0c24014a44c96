/*
 * Builds the SMS code screen with stored login and send-OTP inputs, a 180-second expiry parameter
 * and an intent saying 90 seconds remain. It then advances the main looper's clock to follow the
 * countdown. The resend button stays disabled until the display reaches 0:00. A received SMS is
 * then fed in directly, and the confirm click is expected to throw inside the encryption helper.
 */
package com.solrotro.bonusapp.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.input.generic.login.LoginInput;
import com.solrotro.bonusapp.data.input.generic.otp.SendOtpInput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.GeneralEditText;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import o.ParamStore;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Getting a password by SMS (job L6), opened as the login opens it once generic/sendOtp has
 * answered: it names the masked number, counts the code's validity down and offers a new code
 * when it runs out; an SMS fills the code from its first word; the code goes to encryption, whose
 * device-time suffix pattern is hidden, and the login stops there.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class EnterSmsActivityTest {

    @After
    public void tearDown() {
        // ParamStore is static; clearing it keeps the stored login and OTP inputs out of other
        // tests.
        ParamStore.clear();
    }

    @Test
    public void theSmsCodeCountsDownAndGoesToTheLogin() {
        ParameterOutput expiry = new ParameterOutput();
        expiry.parameterCode = "SMS_OTP_EXPIRE_SEC";
        expiry.parameterValue = "180";
        BonusApplication.setCommonParameters(List.of(expiry));
        ParamStore.put("loginInput", new LoginInput());
        ParamStore.put("sendOtpInput", new SendOtpInput());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterSmsActivity.class)
                .putExtra("phoneText", "5321234567").putExtra("is_cardless_customer", false)
                .putExtra("smsText", "").putExtra("remainingSecons", 90L);
        EnterSmsActivity screen = Robolectric.buildActivity(EnterSmsActivity.class, intent).setup().get();
        // The phone "5321234567" is expected masked as "(532) *** ** 67": the area code is kept,
        // the middle is hidden and the last two digits are shown.
        assertTrue(((TextView) screen.findViewById(R.id.text_smsExplanation)).getText().toString().contains("(532) *** ** 67"));
        assertFalse(screen.findViewById(R.id.button_resend).isEnabled());
        // A positive height shows the code field was actually laid out, not just inflated.
        assertTrue(screen.findViewById(R.id.edittext_sms).getHeight() > 0);

        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        // idleMainLooper advances the fake clock and runs due tasks. After 20 of the 90 seconds
        // the display reads 1:09, one second below the plain difference of 70.
        assertEquals("1:09", EnterSmsActivity.getViewHolder(screen).countdownText.getText().toString());
        ShadowLooper.idleMainLooper(65, TimeUnit.SECONDS);
        // At 85 seconds elapsed the display reads 0:04 and resend is still off.
        assertEquals("0:04", EnterSmsActivity.getViewHolder(screen).countdownText.getText().toString());
        assertFalse(screen.findViewById(R.id.button_resend).isEnabled());
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals("0:00", EnterSmsActivity.getViewHolder(screen).countdownText.getText().toString());
        // Only at 91 seconds elapsed does the display reach 0:00 and resend become enabled.
        assertTrue(screen.findViewById(R.id.button_resend).isEnabled());

        screen.onSmsReceived("482913 kodunuzdur");
        // Only the message's first word, "482913", lands in the code field.
        assertEquals("482913", ((GeneralEditText) screen.findViewById(R.id.edittext_sms)).getValue());
        Throwable stop = null;
        try {
            screen.findViewById(R.id.button_confirm).performClick();
        } catch (Throwable thrown) {
            stop = thrown;
        }
        assertTrue(String.valueOf(stop), stop instanceof IllegalArgumentException);
        // The stack must pass through CryptoHelper.withDeviceSuffix, which fixes how far the login
        // gets after confirm.
        assertTrue(Arrays.toString(stop.getStackTrace()).contains("CryptoHelper.withDeviceSuffix"));
    }
}
