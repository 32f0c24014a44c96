package com.solrotro.bonusapp.activity.carddetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import o.ParamStore;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Transaction detail (D2): the card's transaction list stores the chosen card and transaction in
 * ParamStore and opens this screen, which shows its title and asks for the transaction's detail
 * (card/getTxnDetail): that request stops at its hidden header.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class TransactionDetailActivityTest {

    @After
    public void clearParameters() {
        ParamStore.clear();
    }

    @Test
    public void aChosenTransactionIsAskedForItsDetail() {
        // As CardTransactionsFragment stores them on a tap on a transaction.
        ParamStore.put("CARD_DETAIL_SELECTED_CARD_TYPE", "C");
        ParamStore.put("CARD_DETAIL_SELECTED_CARD_MASKED_NUMBER", "5400 61** **** 1234");
        ParamStore.put("CARD_DETAIL_SELECTED_CARD_REFERENCE_NUMBER", "42");
        ParamStore.put("CARD_DETAIL_SELECTED_CAROUSEL_CARD_MASKED_NUMBER", "5400 61** **** 1234");
        ParamStore.put("CARD_DETAIL_SELECTED_CAROUSEL_CARD_REFERENCE_NUMBER", "42");
        ParamStore.put("WHERE_TRX_DETAIL_START_FROM", 0);
        ParamStore.put("CARD_DETAIL_SELECTED_CARD_INSTANCE_ID", "7");
        ParamStore.put("CARD_DETAIL_TRANSACTION_CODE", "T1");

        ActivityController<TransactionDetailActivity> controller = Robolectric.buildActivity(TransactionDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransactionDetailActivity.class));
        Throwable stop = ScreenStop.root(ScreenStop.setUp(controller));
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException && stop.getMessage().contains("hidden"));
        TransactionDetailActivity screen = controller.get();
        assertEquals(screen.getString(R.string.transaction_detail_title), ((TextView) screen.findViewById(R.id.activityHeaderTitleTextView)).getText().toString());
    }
}
