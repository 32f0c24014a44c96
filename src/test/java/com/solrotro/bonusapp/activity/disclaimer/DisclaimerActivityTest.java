/*
 * Walks the whole terms gate in one test. A cardless-pay menu screen acts as the caller, the
 * disclaimer flag is raised, and a fresh ActivityStarter is asked to start a screen, which must
 * open DisclaimerActivity for request 800. The recorded intent builds the gate; ticking its box
 * enables confirm. Confirming is checked against the stored preferences and the login intent it
 * starts.
 */
package com.solrotro.bonusapp.activity.disclaimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.login.LoginActivity;
import com.solrotro.bonusapp.activity.payments.CardlessPayMenuActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;

import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import o.ActivityStarter;

/**
 * The terms gate (job S4), as o.ActivityStarter opens it before a login-required screen while the
 * registration asked for it (displayDisclaimerInd "Y"): it carries the caller's header title;
 * confirm stays off until the box is ticked; confirming stores when and for which version the
 * terms were accepted, ends the gate and goes on to the login screen.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class DisclaimerActivityTest {

    @Test
    public void acceptingTheTermsStoresTheAcceptanceAndOpensTheLogin() {
        ActivityController<CardlessPayMenuActivity> controller = Robolectric.buildActivity(CardlessPayMenuActivity.class);
        // The stop returned by setUp is not needed; the caller only has to exist as a set-up
        // screen.
        ScreenStop.setUp(controller);
        CardlessPayMenuActivity caller = controller.get();
        // Must be raised before start, since that is where the starter decides to route through
        // the gate.
        BonusApplication.setShowDisclaimer(true);
        // The static instance and extras are replaced so that state left by earlier tests cannot
        // change the routing.
        ActivityStarter.instance = new ActivityStarter();
        ActivityStarter.extras = null;
        ActivityStarter.instance.start(caller, 2, "", 1, null);
        ShadowActivity.IntentForResult gate = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(DisclaimerActivity.class.getName(), gate.intent.getComponent().getClassName());
        assertEquals(800, gate.requestCode);

        DisclaimerActivity screen = Robolectric.buildActivity(DisclaimerActivity.class, gate.intent).setup().get();
        // The caller's header title arrives on the gate as pageTitle.
        assertEquals(caller.getString(R.string.clp_menu_title), screen.pageTitle);
        assertEquals("DSCL", screen.getScreenCode());

        assertFalse(screen.findViewById(R.id.activity_disclaimer_button_confirm).isEnabled());
        assertEquals(screen.getString(R.string.confirm), ((TextView) screen.findViewById(R.id.activity_disclaimer_button_confirm)).getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.activity_disclaimer_checkbox_approve)).getText().length() > 0);
        screen.findViewById(R.id.activity_disclaimer_checkbox_approve).performClick();
        assertTrue(screen.findViewById(R.id.activity_disclaimer_button_confirm).isEnabled());

        // Taken before the click, this is a lower bound, so the check holds without knowing the
        // exact time stored.
        long before = System.currentTimeMillis();
        screen.findViewById(R.id.activity_disclaimer_button_confirm).performClick();

        SharedPreferences preferences = screen.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
        // The default 0 is below any current time, so a missing date fails.
        assertTrue(preferences.getLong("LastDisclaimerDate", 0) >= before);
        // The default -1 makes a missing version fail, since it cannot equal the app's version
        // code.
        assertEquals(GBApplication.getVersionCode(), preferences.getInt("LastDisclaimerVersion", -1));
        ShadowActivity.IntentForResult login = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(1, login.requestCode);
    }
}
