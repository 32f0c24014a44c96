package com.solrotro.bonusapp.activity.cards.pcm.cashadvance;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.data.input.card.product.ProductRelationWithHeaderInput;
import com.solrotro.bonusapp.activity.payments.LoggedInCards;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * K7: the offer checker (PcmOfferLoginChecker) opens the cash advance screen for a TNA offer with
 * the card and offer it was given (it stops earlier, at its own demand request); with the login's
 * cards held, the screen takes the card and stops at the carousel's product relations request.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class CardCashAdvanceActivityTest {
    @After
    public void clear() {
        LoggedInCards.clear();
    }

    @Test
    public void aCashAdvanceOfferTakesItsCardAndStopsAtTheCarouselsProductRequest() {
        LoggedInCards.keep(LoggedInCards.card("7", "C", "M", "A"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardCashAdvanceActivity.class)
                .putExtra("pcm_card_num_masked", "5400 01** **** 7").putExtra("pcm_card_ref_num", "7")
                .putExtra("pcm_offer_id", "OFFER-1").putExtra("pcm_offer_type", "TNA")
                .putExtra("pcm_card_product_num", "12").putExtra("pcm_card_family_name", "BONUS");
        ActivityController<CardCashAdvanceActivity> controller = Robolectric.buildActivity(CardCashAdvanceActivity.class, intent);
        Throwable stop = ScreenStop.setUp(controller);
        CardCashAdvanceActivity screen = controller.get();
        assertEquals(screen.getString(R.string.tna), ((TextView) screen.findViewById(R.id.activityHeaderTitleTextView)).getText().toString());
        // The held card goes to the carousel, whose card asks for the product relations
        // (card/getProductRelationList): its request bean's header is hidden.
        ScreenStop.assertRequestBeanStop(stop, ProductRelationWithHeaderInput.class);
    }
}
