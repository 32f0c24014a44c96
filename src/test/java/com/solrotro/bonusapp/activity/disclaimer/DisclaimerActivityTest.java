package com.solrotro.bonusapp.activity.disclaimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.login.LoginActivity;
import com.solrotro.bonusapp.base.application.GBApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The terms gate (job S4), opened as o.ActivityStarter opens it before a login-required screen:
 * confirm stays off until the box is ticked; confirming stores when and for which version the
 * terms were accepted and goes on to the login screen.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class DisclaimerActivityTest {

    @Test
    public void acceptingTheTermsStoresTheAcceptanceAndOpensTheLogin() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisclaimerActivity.class)
                .putExtra("pageTitle", "Kartlarim");
        DisclaimerActivity screen = Robolectric.buildActivity(DisclaimerActivity.class, intent).setup().get();
        assertEquals("Kartlarim", screen.pageTitle);
        assertEquals("DSCL", screen.getScreenCode());

        assertFalse(screen.findViewById(R.id.activity_disclaimer_button_confirm).isEnabled());
        screen.findViewById(R.id.activity_disclaimer_checkbox_approve).performClick();
        assertTrue(screen.findViewById(R.id.activity_disclaimer_button_confirm).isEnabled());

        long before = System.currentTimeMillis();
        screen.findViewById(R.id.activity_disclaimer_button_confirm).performClick();

        SharedPreferences preferences = screen.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
        assertTrue(preferences.getLong("LastDisclaimerDate", 0) >= before);
        assertEquals(GBApplication.getVersionCode(), preferences.getInt("LastDisclaimerVersion", -1));
        ShadowActivity.IntentForResult login = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(1, login.requestCode);
    }
}
