/*
 * Builds the SSO disclaimer screen with a "hash" extra and drives its VMSsoDisclaimer view-model.
 * The view-model is fetched from the activity's ViewModelProvider, so it is the instance the
 * screen itself uses. The first test follows the approve-and-continue path until building the
 * request throws. The second feeds a success answer and an error answer straight into the
 * view-model and reads the result each screen finishes with.
 */
package com.solrotro.bonusapp.activity.disclaimer.sso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.generic.ssologin.SsoLoginOutput;
import com.solrotro.bonusapp.data.output.generic.ssologin.SsoLoginOutputWithHeader;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The SSO web-to-app login (job S2), opened as StartActivity opens it for an SSO link: the
 * approval must be ticked before continuing; continuing sends the link's hash and the approval to
 * generic/ssoLogin, which stops where its request bean is built. The answer goes back to the start
 * screen: the product family after a login, or the error flag.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class SsoDisclaimerActivityTest {
    private static SsoDisclaimerActivity open() {
        // The "hash" extra is what the view-model exposes as its hash param, checked first in the
        // test below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SsoDisclaimerActivity.class).putExtra("hash", "h4sh");
        return Robolectric.buildActivity(SsoDisclaimerActivity.class, intent).setup().get();
    }

    @Test
    public void theApprovedLinkIsSentToTheSsoLogin() {
        SsoDisclaimerActivity screen = open();
        VMSsoDisclaimer viewModel = new ViewModelProvider(screen).get(VMSsoDisclaimer.class);
        assertEquals("h4sh", viewModel.getHashParam());
        // Continue starts disabled; the checkbox click is the only step that enables it and sets
        // the disclaimer indicator.
        assertFalse(screen.findViewById(R.id.activity_sso_disclaimer_button_continue).isEnabled());
        screen.findViewById(R.id.activity_sso_disclaimer_checkbox_approve).performClick();
        assertTrue(screen.findViewById(R.id.activity_sso_disclaimer_button_continue).isEnabled());
        assertTrue(viewModel.getDisclaimerInd());

        // The click handler's throwable propagates out of performClick, so it is caught here; if
        // nothing is thrown, stop stays null and the assertion fails with the message "null".
        Throwable stop = null;
        try {
            screen.findViewById(R.id.activity_sso_disclaimer_button_continue).performClick();
        } catch (Throwable thrown) {
            stop = thrown;
        }
        // A ClassNotFoundException raised under the BaseInputBean constructor places the stop at
        // building the request bean, before anything is sent.
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException);
        assertTrue(Arrays.toString(stop.getStackTrace()).contains("BaseInputBean.<init>"));
    }

    @Test
    public void theAnswerGoesBackToTheStartScreen() {
        SsoDisclaimerActivity screen = open();
        SsoLoginOutput output = new SsoLoginOutput();
        output.setProductFamilyNum("12");
        // The success answer must finish with RESULT_OK, ssoHasError false and the product family
        // "12"; the default true makes a missing error extra fail.
        new ViewModelProvider(screen).get(VMSsoDisclaimer.class).onReceived(new SsoLoginOutputWithHeader(output));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertFalse(shadowOf(screen).getResultIntent().getBooleanExtra("ssoHasError", true));
        assertEquals("12", shadowOf(screen).getResultIntent().getStringExtra("productFamilyNum"));

        // A fresh screen is needed because the first one is already finishing.
        screen = open();
        new ViewModelProvider(screen).get(VMSsoDisclaimer.class).onErrorOccured(new ErrorOutput());
        assertTrue(screen.isFinishing());
        // Here the default false makes a missing flag fail, and no product family is handed back.
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("ssoHasError", false));
        assertNull(shadowOf(screen).getResultIntent().getStringExtra("productFamilyNum"));
    }
}
