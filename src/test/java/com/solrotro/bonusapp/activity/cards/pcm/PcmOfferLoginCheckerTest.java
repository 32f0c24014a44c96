/*
 * Drives the statement-installment offer path under Robolectric. A set-up host screen launches the
 * offer, and the intent it records is replayed into the checker. The test then asserts the
 * checker's title and the point where its setup stops. A second test saves two result screens'
 * state, empties ParamStore and rebuilds them, showing that their texts come from the saved state
 * alone. ParamStore is static and outlives a test, so the @After hook empties it.
 */
package com.solrotro.bonusapp.activity.cards.pcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cards.CardsActivityTest;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.offeropportunityusage.OfferOpportunityUsageOutput;
import com.solrotro.bonusapp.data.output.pcm.offeropportunityusage.OfferOpportunityUsageWithHeaderOutput;
import java.math.BigDecimal;
import o.ParamStore;
import o.PcmOfferLauncher;
import org.junit.After;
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
        // The host must be fully set up so that launch can start an activity from it; Robolectric
        // records the started intent instead of running it.
        BaseBonusActivity host = Robolectric.buildActivity(BaseBonusActivity.class).setup().get();
        // With offer type "LET" the checker is expected to carry the statement_installment title,
        // as the assertions below check.
        PcmOfferLauncher.launch("LET", "OFFER-1", "CARD-7", "5555 55** **** 1234", host);
        // getNextStartedActivity pops the recorded intent; a null here would mean launch started
        // nothing and the checker below would be built without its offer extras.
        Intent intent = shadowOf(host).getNextStartedActivity();

        ActivityController<PcmOfferLoginChecker> controller = Robolectric.buildActivity(PcmOfferLoginChecker.class, intent);
        // The returned throwable is the stop the assertions inspect; String.valueOf(stop) serves
        // as the failure message, so an unexpected stop prints itself.
        Throwable stop = CardsActivityTest.setupStop(controller);
        PcmOfferLoginChecker checker = controller.get();
        assertEquals(checker.getString(R.string.statement_installment), ((TextView) checker.findViewById(R.id.activityHeaderTitleTextView)).getText().toString());
        // Besides the header, the same title is registered in the application's page-title map
        // under the checker's simple class name.
        assertEquals(checker.getString(R.string.statement_installment), BonusApplication.getPageTitles().get("PcmOfferLoginChecker"));
        // pcm/getOfferDemandDetail: the request bean's header is hidden; no offer screen opens.
        assertTrue(String.valueOf(stop), CardsActivityTest.stoppedAtHiddenBean(stop, "OfferDemandDetailWithHeaderInput"));
        // Nothing started after the stop and not finishing means the checker stays open at the
        // demand request instead of moving on or closing.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertFalse(controller.get().isFinishing());
    }

    @After
    public void clearParams() {
        // Without this, a stored service result from one test would still be visible to the next.
        ParamStore.clear();
    }

    /** Builds the screen, then builds it again from its saved state after the session store is lost. */
    private static <T extends BaseBonusActivity> T recreatedWithoutSession(Class<T> screen, Intent intent) {
        // The first build is set up and saved into the bundle, the store is cleared, and the
        // second build is restored from that bundle, so anything the rebuilt screen shows must
        // come from saved state.
        Bundle saved = new Bundle();
        Robolectric.buildActivity(screen, intent).setup().saveInstanceState(saved);
        // Clearing between the two builds is what stands for the lost session; clearing after the
        // second build would test nothing.
        ParamStore.clear();
        return Robolectric.buildActivity(screen, intent).setup(saved).get();
    }

    @Test
    public void aUsageResultScreenKeepsItsResultWhenRebuiltAfterTheSessionIsLost() {
        HeaderOutput header = new HeaderOutput();
        header.setResponseMsg("Taksitlendirildi");
        OfferOpportunityUsageOutput data = new OfferOpportunityUsageOutput();
        data.setAccountClosingRemainingDay(new BigDecimal("3"));
        data.setUnitNum(new BigDecimal("123"));
        data.setAccountNum(new BigDecimal("456"));
        OfferOpportunityUsageWithHeaderOutput usage = new OfferOpportunityUsageWithHeaderOutput();
        usage.setResponseHeader(header);
        usage.setResponseData(data);

        // Put before the rebuild, because the first build reads it and the helper then clears it.
        ParamStore.put("PCM_DEMAND_USAGE_SERVICE_RESULT", usage);
        Intent installment = new Intent().putExtra("pcm_card_ref_num", "CARD-7").putExtra("pcm_due_date", "05.01.2027")
                .putExtra("pcm_min_amount", new BigDecimal("250"));
        // The result title is expected to equal the header's response message, "Taksitlendirildi".
        CardStatementInstallmentResultActivity result = recreatedWithoutSession(CardStatementInstallmentResultActivity.class, installment);
        assertEquals("Taksitlendirildi", ((TextView) result.findViewById(R.id.tvstmnt_result_title)).getText().toString());

        // Without an account the TP result reads the closing day and numbers from the usage result.
        ParamStore.put("PCM_DEMAND_USAGE_SERVICE_RESULT", usage);
        // The previous rebuild emptied the store, hence the second put above; here pcm_account_num
        // is the empty string.
        Intent tp = new Intent().putExtra("pcm_card_ref_num", "CARD-7").putExtra("pcm_account_num", "")
                .putExtra("pcm_amount", new BigDecimal("1000")).putExtra("pcm_card_num_masked", "5555 55** **** 1234");
        CardTPResultActivity tpResult = recreatedWithoutSession(CardTPResultActivity.class, tp);
        // replaceAll swaps #PARAM1 for "3", the account closing remaining day set on the usage
        // data, so the template's placeholder becomes the digit 3.
        assertEquals(tpResult.getString(R.string.tp_result_text_account_not_exist).replaceAll("#PARAM1", "3"),
                ((TextView) tpResult.findViewById(R.id.tvstmnt_detail_title)).getText().toString());
    }
}
