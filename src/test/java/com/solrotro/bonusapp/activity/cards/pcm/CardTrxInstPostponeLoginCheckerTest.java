/*
 * Traces the installment and postpone path through two screens. The starter launches the login
 * checker from a host, and the checker forwards to the postpone screen and finishes itself. The
 * forwarded intent is replayed into the postpone screen, whose setup stops at the skip transaction
 * detail request. In between, the test checks the extras the checker passes on: the retrieval
 * reference, the authorization number and the eligibility flag, each taken from the starter's
 * arguments. The header title is read after the stop, so it must be set before that request.
 */
package com.solrotro.bonusapp.activity.cards.pcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.InstallmentPostponeStarter;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cards.CardsActivityTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** K6, transaction installment / postpone: app.InstallmentPostponeStarter opens the login checker. */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class CardTrxInstPostponeLoginCheckerTest {
    @Test
    public void theCheckerHandsTheTransactionToThePostponeScreenWhichAsksItsDetail() {
        BaseBonusActivity host = Robolectric.buildActivity(BaseBonusActivity.class).setup().get();
        // Of these arguments, "RRN-9", "AUTH-3" and the first boolean (true) are read back from
        // the forwarded intent; the others are not checked here.
        new InstallmentPostponeStarter(host).start("PPT", "OFFER-2", "CARD-7", "5555 55** **** 1234", "RRN-9", "AUTH-3", true, false);
        ActivityController<CardTrxInstPostponeLoginChecker> checker =
                Robolectric.buildActivity(CardTrxInstPostponeLoginChecker.class, shadowOf(host).getNextStartedActivity()).setup();

        // The checker's setup completes without throwing. In that setup it starts the postpone
        // screen and finishes itself.
        Intent forwarded = shadowOf(checker.get()).getNextStartedActivity();
        assertTrue(checker.get().isFinishing());
        assertEquals(CardTrxInstPostponeActivity.class.getName(), forwarded.getComponent().getClassName());
        assertEquals("RRN-9", forwarded.getStringExtra("CardTrxInstPost_retRefNum"));
        assertEquals("AUTH-3", forwarded.getStringExtra("CardTrxInstPost_authNum"));
        // The default is false, so this passes only if the checker stored true under
        // CardTrxInstPost_eligiblePPA.
        assertTrue(forwarded.getBooleanExtra("CardTrxInstPost_eligiblePPA", false));

        ActivityController<CardTrxInstPostponeActivity> screen = Robolectric.buildActivity(CardTrxInstPostponeActivity.class, forwarded);
        Throwable stop = CardsActivityTest.setupStop(screen);
        // pcm/getSplitSkipTxnDetail: the request bean's header is hidden.
        assertTrue(String.valueOf(stop), CardsActivityTest.stoppedAtHiddenBean(stop, "SkipTransactionWithHeaderInput"));
        CardTrxInstPostponeActivity postpone = screen.get();
        assertEquals(postpone.getString(R.string.transaction_operation), ((TextView) postpone.findViewById(R.id.activityHeaderTitleTextView)).getText().toString());
    }
}
