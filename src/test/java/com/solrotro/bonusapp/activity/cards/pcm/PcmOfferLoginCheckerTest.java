package com.solrotro.bonusapp.activity.cards.pcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cards.CardsActivityTest;
import o.PcmOfferLauncher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** K5, statement installment / postponement offers: o.PcmOfferLauncher opens the offer checker. */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class PcmOfferLoginCheckerTest {
    @Test
    public void aStatementInstallmentOfferIsAskedForItsDemandDetailThenStopsAtTheRequest() {
        BaseBonusActivity host = Robolectric.buildActivity(BaseBonusActivity.class).setup().get();
        PcmOfferLauncher.launch("LET", "OFFER-1", "CARD-7", "5555 55** **** 1234", host);
        Intent intent = shadowOf(host).getNextStartedActivity();

        ActivityController<PcmOfferLoginChecker> controller = Robolectric.buildActivity(PcmOfferLoginChecker.class, intent);
        Throwable stop = CardsActivityTest.setupStop(controller);
        PcmOfferLoginChecker checker = controller.get();
        assertEquals(checker.getString(R.string.statement_installment), ((TextView) checker.findViewById(R.id.activityHeaderTitleTextView)).getText().toString());
        assertEquals(checker.getString(R.string.statement_installment), BonusApplication.getPageTitles().get("PcmOfferLoginChecker"));
        // pcm/getOfferDemandDetail: the request bean's header is hidden; no offer screen opens.
        assertTrue(String.valueOf(stop), CardsActivityTest.stoppedAtHiddenBean(stop, "OfferDemandDetailWithHeaderInput"));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertFalse(controller.get().isFinishing());
    }
}
