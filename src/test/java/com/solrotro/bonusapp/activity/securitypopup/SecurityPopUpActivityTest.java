/*
 * Opens the security notice with the extras it receives after a verified login. It checks that the
 * approval checkbox switches the confirm button on and off, and that confirming reaches the
 * request build, which throws.
 */
package com.solrotro.bonusapp.activity.securitypopup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The post-login security notice (job L8), opened as the OTP screens open it after a verified
 * login: confirm stays off until the notice is ticked; confirming reports popup 301 as read
 * (securityPopUpStatusUpdate), which stops where its request bean is built.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class SecurityPopUpActivityTest {

    @Test
    public void theNoticeMustBeTickedBeforeItIsConfirmed() {
        // The two extras the screen reads: no customer info call afterwards, plus an activation
        // code.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecurityPopUpActivity.class)
                .putExtra("CallCustomerInfoAfter", false).putExtra("ActivationCode", "A1");
        SecurityPopUpActivity screen = Robolectric.buildActivity(SecurityPopUpActivity.class, intent).setup().get();
        assertFalse(screen.findViewById(R.id.activity_securitypopup_button_confirm).isEnabled());

        // Each click flips the checkbox, and confirm follows it both ways: ticked enables it,
        // unticked disables it again.
        screen.findViewById(R.id.activity_securitypopup_checkbox_approve).performClick();
        assertTrue(screen.findViewById(R.id.activity_securitypopup_button_confirm).isEnabled());
        screen.findViewById(R.id.activity_securitypopup_checkbox_approve).performClick();
        assertFalse(screen.findViewById(R.id.activity_securitypopup_button_confirm).isEnabled());

        screen.findViewById(R.id.activity_securitypopup_checkbox_approve).performClick();
        // performClick runs the listener on the test thread, so the throw is caught here, where
        // its type and stack can be checked.
        Throwable stop = null;
        try {
            screen.findViewById(R.id.activity_securitypopup_button_confirm).performClick();
        } catch (Throwable thrown) {
            stop = thrown;
        }
        // String.valueOf gives the failure message "null" when nothing was thrown. The stack check
        // ties the failure to building BaseInputBean and not to an earlier step of the click.
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException);
        assertTrue(java.util.Arrays.toString(stop.getStackTrace()).contains("BaseInputBean.<init>"));
    }
}
