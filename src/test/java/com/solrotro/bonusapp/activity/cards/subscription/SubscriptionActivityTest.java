package com.solrotro.bonusapp.activity.cards.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.cards.CardsActivityTest;
import com.solrotro.bonusapp.activity.settings.SettingsState;
import com.solrotro.bonusapp.application.BonusApplication;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import common.SessionInfo;

/** K8, card subscriptions: the Special menu's row opens the list of cards' merchant tokens. */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class SubscriptionActivityTest {
    private static SharedPreferences prefs() {
        return BonusApplication.getInstance().getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
    }

    @After
    public void reset() {
        SessionInfo.setLoginLevel(0);
        SettingsState.setParameters();
        prefs().edit().clear().commit();
    }

    @Test
    public void aLoggedInCustomerSeesTheOnboardingOnceThenTheTokenListRequestStopsAtItsHiddenHeader() {
        SessionInfo.setLoginLevel(2); // as the hard login sets it
        SettingsState.setParameters("M4M_WITH_TOKEN", "Y");
        // As SpecialActivity builds it: no extras.
        Intent intent = new Intent(BonusApplication.getInstance(), SubscriptionActivity.class);
        ActivityController<SubscriptionActivity> controller = Robolectric.buildActivity(SubscriptionActivity.class, intent);
        Throwable stop = CardsActivityTest.setupStop(controller);
        // card/subscriptions/list.json: its bean's header is hidden.
        assertTrue(String.valueOf(stop), CardsActivityTest.stoppedAtHiddenBean(stop, "SubscriptionListWithHeaderInput"));
        // First visit: the flag is stored and the onboarding opened before the request.
        assertEquals("Y", prefs().getString("SubscriptionOnboardingDisplayed", null));
        Intent onboarding = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SubscriptionOnboardingActivity.class.getName(), onboarding.getComponent().getClassName());
        // The onboarding's close hands back 104 and leaves.
        SubscriptionOnboardingActivity shown = Robolectric.buildActivity(SubscriptionOnboardingActivity.class, onboarding).setup().get();
        shown.findViewById(com.solrotro.bonusapp.R.id.close_wrapper_btn).performClick();
        assertEquals(104, shadowOf(shown).getResultCode());
        assertTrue(shown.isFinishing());
    }
}
