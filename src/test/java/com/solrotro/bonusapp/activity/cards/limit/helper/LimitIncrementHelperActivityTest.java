/*
 * Follows the limit increase path from a bonus card. The launcher is called from a plain host with
 * a masked card number and a card id, and the intent it starts is checked for card type "B" and
 * then replayed into the helper screen. Setup stops at the limit offer request bean, and at that
 * point the helper must not be finishing.
 */
package com.solrotro.bonusapp.activity.cards.limit.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cards.CardsActivityTest;
import misc.LimitIncrementLauncher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** K4, limit increase: misc.LimitIncrementLauncher opens the helper that asks for the card's offer. */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class LimitIncrementHelperActivityTest {
    @Test
    public void theLimitIncreaseHelperShowsProgressThenStopsAtTheLimitOfferRequest() {
        BaseBonusActivity host = Robolectric.buildActivity(BaseBonusActivity.class).setup().get();
        LimitIncrementLauncher.openForBonusCard(host, "5555 55** **** 1234", "CARD-7");
        Intent intent = shadowOf(host).getNextStartedActivity();
        // Opening for a bonus card marks the card type as "B" under lys_card_type.
        assertEquals("B", intent.getStringExtra("lys_card_type"));

        ActivityController<LimitIncrementHelperActivity> controller = Robolectric.buildActivity(LimitIncrementHelperActivity.class, intent);
        Throwable stop = CardsActivityTest.setupStop(controller);
        // pcm/getLimitOfferDetail: the request bean's header is hidden.
        assertTrue(String.valueOf(stop), CardsActivityTest.stoppedAtHiddenBean(stop, "LimitIncOfferWithHeaderInput"));
        // The helper has not closed itself on the way to its request, so the progress screen is
        // still the one in front.
        assertFalse(controller.get().isFinishing());
    }
}
