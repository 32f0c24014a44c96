/*
 * Opens the special-for-me hub both through its login checker activity and directly. A server
 * parameter is set on StartedApplication before each launch. The tests read the hub's data binding
 * to check the titles and the membership row. Row taps are checked by waiting out the click
 * throttle and then reading the next started activity from the Robolectric shadow.
 */
package com.solrotro.bonusapp.activity.special;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.cards.subscription.SubscriptionActivity;
import com.solrotro.bonusapp.activity.opportunitylist.OpportunityListActivity;

import o.ActivitySpecialBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The "special for me" hub (P1): its login checker opens it through SpecialActivityNavigation
 * (clearing the top) and closes; the hub's rows open the offers list, the spending control panel
 * and the card subscriptions, its bell the suggestions. Memberships are on only when the
 * M4M_MEMBERSHIP_FLAG parameter is "Y" (any case).
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class SpecialActivityTest {

    @Test
    public void theCheckerOpensTheHubWhoseRowsOpenTheirScreens() {
        // A lowercase "y" still turns memberships on: the enabled title shows and the detail
        // layout stays hidden.
        StartedApplication.serverParameter("M4M_MEMBERSHIP_FLAG", "y");
        SpecialToMeLoginCheckerActivity checker = Robolectric.buildActivity(SpecialToMeLoginCheckerActivity.class).setup().get();
        Intent hub = shadowOf(checker).getNextStartedActivity();
        assertEquals(SpecialActivity.class.getName(), hub.getComponent().getClassName());
        // The flags are tested as a bitmask, so other flags set with CLEAR_TOP do not break the
        // check.
        assertTrue((hub.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(checker.isFinishing());

        // The hub is started with the checker's own intent, so it sees the same extras and flags.
        SpecialActivity screen = Robolectric.buildActivity(SpecialActivity.class, hub).setup().get();
        ActivitySpecialBinding binding = binding(screen);
        assertEquals(screen.getString(R.string.specialtome_memberships), binding.subscriptionTitle.getText().toString());
        assertEquals(View.GONE, binding.subscriptionDetailLayout.getVisibility());
        assertEquals(screen.getString(R.string.special_opportunitylist_title), binding.opportunityListTitle.getText().toString());
        assertEquals(screen.getString(R.string.payment_notifications), binding.moneyControlTitle.getText().toString());

        assertOpens(screen, R.id.activity_special_linear_layout_opportunitylist, OpportunityListActivity.class);
        assertOpens(screen, R.id.activity_special_linear_layout_campaign_trends, NotificationControlActivity.class);
        assertOpens(screen, R.id.special_subscriptions, SubscriptionActivity.class);
        assertOpens(screen, R.id.layout_notif_button, SuggestionsActivity.class);
    }

    @Test
    public void withoutTheMembershipFlagMembershipsShowAsDisabled() {
        // Only an unrelated key is set, so the membership flag is absent and the disabled title
        // shows with its detail layout visible.
        StartedApplication.serverParameter("OTHER", "Y");
        SpecialActivity screen = Robolectric.buildActivity(SpecialActivity.class).setup().get();
        ActivitySpecialBinding binding = binding(screen);
        assertEquals(screen.getString(R.string.specialtome_memberships_disabled), binding.subscriptionTitle.getText().toString());
        assertEquals(View.VISIBLE, binding.subscriptionDetailLayout.getVisibility());
    }

    /**
     * The main looper is idled so pending binding work runs. The binding is looked up on the
     * opportunity row's parent, and DataBindingUtil.getBinding returns null for a view that is not
     * a bound root.
     */
    private static ActivitySpecialBinding binding(SpecialActivity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = (View) screen.findViewById(R.id.activity_special_linear_layout_opportunitylist).getParent();
        return DataBindingUtil.getBinding(root);
    }

    /**
     * Every call sleeps first, so the four taps in the first test cost about three seconds of real
     * time. With a shorter sleep a tap would be dropped, getNextStartedActivity would return null,
     * and the check would fail with a NullPointerException.
     */
    private static void assertOpens(SpecialActivity screen, int row, Class<?> target) {
        try {
            Thread.sleep(760); // the rows take one tap per 750 ms of wall-clock time (isClickAllowed)
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of letting a tap run before the window has
            // passed.
            throw new AssertionError(e);
        }
        screen.findViewById(row).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
    }
}
