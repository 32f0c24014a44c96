/*
 * Checks the card catalogue screen that the cards tab's navigation opens, and holds two helpers
 * that the other card screen tests reuse. setupStop runs an activity's full setup and turns any
 * throw into its innermost cause, so a test can go on inspecting the half-built activity.
 * stoppedAtHiddenBean then confirms that this cause is a class-loading failure inside a given
 * request bean's constructor. The catalogue test uses both helpers to show the two tabs were built
 * before the personal tab's request stopped setup.
 */
package com.solrotro.bonusapp.activity.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import java.util.Arrays;
import o.CardsNavigation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** K1, the card catalogue: the cards tab (o.CardsNavigation) opens the personal/commercial tabs. */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class CardsActivityTest {
    /**
     * Returns null when setup completes. Otherwise it walks getCause to the deepest throwable, so
     * a failure wrapped during lifecycle dispatch is reported by its root. The controller already
     * holds the activity from buildActivity, so callers can still read its views after a stop.
     */
    public static Throwable setupStop(ActivityController<?> controller) {
        try {
            controller.setup();
            return null;
        } catch (Throwable thrown) {
            while (thrown.getCause() != null) thrown = thrown.getCause();
            return thrown;
        }
    }

    /**
     * True only for a ClassNotFoundException whose message contains "hidden" and whose stack trace
     * passes through the named bean's constructor. A null stop, any other exception type, or the
     * same failure inside a different bean gives false.
     */
    public static boolean stoppedAtHiddenBean(Throwable stop, String bean) {
        return stop instanceof ClassNotFoundException && stop.getMessage().contains("hidden")
                && Arrays.toString(stop.getStackTrace()).contains(bean + ".<init>");
    }

    @Test
    public void theCardsTabShowsPersonalAndCommercialTabsThenStopsAtTheProductRelationRequest() {
        BaseBonusActivity host = Robolectric.buildActivity(BaseBonusActivity.class).setup().get();
        // The navigation's launch is captured by the host's shadow instead of being started, and
        // it must target CardsActivity.
        CardsNavigation.create().launch(host, null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(CardsActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<CardsActivity> controller = Robolectric.buildActivity(CardsActivity.class, intent);
        Throwable stop = setupStop(controller);
        // The personal tab's family list asks card/getProductRelationList; its bean's header is hidden.
        assertTrue(String.valueOf(stop), stoppedAtHiddenBean(stop, "ProductRelationWithHeaderInput"));
        CardsActivity cards = controller.get();
        assertEquals(cards.getString(R.string.menu_cards), ((TextView) cards.findViewById(R.id.activityHeaderTitleTextView)).getText().toString());
        ViewPager pager = cards.findViewById(R.id.pager_card_family);
        // Exactly two pages, personal first and commercial second, with titles taken from the
        // string resources.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(cards.getString(R.string.cards_personalcards), pager.getAdapter().getPageTitle(0));
        assertEquals(cards.getString(R.string.cards_commercialcards), pager.getAdapter().getPageTitle(1));
    }
}
