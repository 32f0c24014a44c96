/*
 * Checks the subscription list screen for a customer at login level 2 with the M4M_WITH_TOKEN
 * setting on. On the first visit the onboarding flag is stored and the onboarding opens before the
 * list request stops; the onboarding's close then returns 104. A hand-built token list is fed
 * through the view-model's listener, laid out in the RecyclerView, and its first row is read.
 * Login level, settings parameters and the preferences file all persist beyond a test, so the
 * @After hook resets all three.
 */
package com.solrotro.bonusapp.activity.cards.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.cards.CardsActivityTest;
import com.solrotro.bonusapp.activity.settings.SettingsState;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.card.subscription.SubscriptionListOutput;
import com.solrotro.bonusapp.data.output.card.subscription.SubscriptionListWithHeaderOutput;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import common.SessionInfo;
import o.SubscriptionItemBinding;

/** K8, card subscriptions: the Special menu's row opens the list of cards' merchant tokens. */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class SubscriptionActivityTest {
    /**
     * This is the file and private mode the flag is read back from; a different name would read an
     * empty file and the flag check would fail.
     */
    private static SharedPreferences prefs() {
        return BonusApplication.getInstance().getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
    }

    @After
    public void reset() {
        // Restores level 0 and an empty parameter set, so the next test does not inherit the login
        // or the token setting.
        SessionInfo.setLoginLevel(0);
        SettingsState.setParameters();
        // commit writes synchronously, so the flag is gone before the next test runs.
        prefs().edit().clear().commit();
    }

    @Test
    public void aLoggedInCustomerSeesTheOnboardingOnceThenTheTokenListRequestStopsAtItsHiddenHeader() {
        // The level and the setting must be in place before the screen is built, because setup is
        // where the onboarding and the request happen.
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
        // The onboarding is the first recorded intent; the assertion below names its class.
        Intent onboarding = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SubscriptionOnboardingActivity.class.getName(), onboarding.getComponent().getClassName());
        // The onboarding's close hands back 104 and leaves.
        SubscriptionOnboardingActivity shown = Robolectric.buildActivity(SubscriptionOnboardingActivity.class, onboarding).setup().get();
        shown.findViewById(com.solrotro.bonusapp.R.id.close_wrapper_btn).performClick();
        assertEquals(104, shadowOf(shown).getResultCode());
        assertTrue(shown.isFinishing());

        // The list comes in with a card-on-file subscription: its row shows that card.
        SubscriptionListWithHeaderOutput answer = new SubscriptionListWithHeaderOutput();
        // Gson's default string parsing accepts the unquoted names and single-quoted values here;
        // recurringFlag true marks the card-on-file case the row's label is checked for.
        answer.setResponseData(new Gson().fromJson("{tokenList:[{recurringFlag:true,productName:'Bonus Platinum',"
                + "cardNumber:'5400010000001234',tokenRequestorConsumerFacingEntityName:'Muzik'}]}", SubscriptionListOutput.class));
        // ViewModelProvider on the activity returns the view-model scoped to it, so the answer
        // reaches the same instance the screen observes, bypassing the network.
        new VMSubscriptionResponseListener(new ViewModelProvider(controller.get()).get(VMSubscription.class)).onReceived(answer);
        RecyclerView rows = controller.get().findViewById(R.id.subscription_list);
        // A RecyclerView creates its rows only after measure and layout: an exact width of 320 and
        // an unspecified height let every row fit, and without these two calls getChildAt(0) would
        // be null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rows.layout(0, 0, 320, rows.getMeasuredHeight());
        // getBinding returns the data binding attached to the inflated row view, giving typed
        // access to its labels.
        SubscriptionItemBinding row = DataBindingUtil.getBinding(rows.getChildAt(0));
        assertEquals(controller.get().getString(R.string.m4m_cof_cardname), row.cardNameLabel.getText().toString());
        assertEquals("Bonus Platinum", row.cardNameValue.getText().toString());
    }
}
