/*
 * Drives the token payment list screen under Robolectric. Each test opens the activity through
 * ScreenStop, which expects the start to halt while a TokenPayListInput request bean is built. The
 * first test then checks the title, the empty list and the hidden video buttons. The second feeds
 * an answer straight into TokenPayListCallback and ages it with RemoveExpiredRunnable ticks. The
 * rows live in the activity's views.listView, which the callback fills and each tick trims, so
 * ticks need the callback to have run first to have anything to age.
 */
package com.solrotro.bonusapp.activity.tokenpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.data.input.bonuspay.TokenPayListInput;
import com.google.gson.Gson;
import com.solrotro.bonusapp.data.output.bonuspay.TokenPayItem;
import com.solrotro.bonusapp.data.output.bonuspay.TokenPayListOutput;
import com.solrotro.bonusapp.data.output.bonuspay.TokenPayListWithHeaderOutput;
import common.TokenPayListItem;
import common.TokenPaymentListRoute;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class TokenPaymentListActivityTest {
    /**
     * Builds the activity with an empty intent and lets ScreenStop run its set-up. The assertion
     * passes only if set-up stopped at the TokenPayListInput bean, so the activity returned has
     * its views but no server answer.
     */
    private static TokenPaymentListActivity open() {
        ActivityController<TokenPaymentListActivity> controller = Robolectric.buildActivity(TokenPaymentListActivity.class, new Intent());
        ScreenStop.assertRequestBeanStop(ScreenStop.setUp(controller), TokenPayListInput.class);
        return controller.get();
    }

    /**
     * Builds one pending purchase from lenient Gson JSON, with unquoted keys and single-quoted
     * strings. The merchant name is reused as the account id, and secondsLeft becomes
     * remainingTime.
     */
    private static TokenPayItem purchase(String merchant, int secondsLeft) {
        return new Gson().fromJson("{merchantName: '" + merchant + "', amount: 10, currencyCode: '949', accountId: '"
                + merchant + "', remainingTime: " + secondsLeft + "}", TokenPayItem.class);
    }

    @Test
    public void pendingOnlinePurchasesListAsksForThePaymentsUntilTheHiddenRequestHeader() {
        // The push route names this screen.
        assertSame(TokenPaymentListActivity.class, TokenPaymentListRoute.create().getTargetClass());
        TokenPaymentListActivity list = open();
        assertEquals(list.getString(R.string.token_payment_menu), ((TextView) list.findViewById(R.id.activityHeaderTitleTextView)).getText().toString());
        // The request stopped before any answer, so the list starts with zero rows.
        assertEquals(0, list.views.listView.getCount());
        // The shared layout's how-to video buttons (their handler is the bonus payment list's) stay hidden here.
        assertEquals(View.GONE, list.findViewById(R.id.howto_video).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.howto_videoTop).getVisibility());
    }

    @Test
    public void aPurchaseLeavesTheListOnTheTickItsTimeRunsOut() {
        TokenPaymentListActivity list = open();
        TokenPayListWithHeaderOutput answer = new TokenPayListWithHeaderOutput();
        answer.setResponseData(new TokenPayListOutput());
        answer.getResponseData().setPos3dOtpList(new ArrayList<>(Arrays.asList(purchase("Shop A", 1), purchase("Shop B", 30))));
        // Calling the callback directly delivers the answer as a returned request would, and both
        // purchases are shown.
        new TokenPayListCallback(list).onReceived(answer);
        assertEquals(2, list.views.listView.getCount());

        // Each run call is one tick over the items still listed.
        RemoveExpiredRunnable tick = new RemoveExpiredRunnable(new RefreshTimerTask(list));
        tick.run();
        // One tick does not yet drop the purchase that started with one second left.
        assertEquals(2, list.views.listView.getCount());
        tick.run(); // Shop A's second has run out
        assertEquals(1, list.views.listView.getCount());
        // The list holds converted TokenPayListItem rows, not the TokenPayItem objects fed in, so
        // the merchant name is read from the row.
        assertEquals("Shop B", ((TokenPayListItem) list.views.listView.getItemAtPosition(0)).merchantName);
        // Shop B started at 30, so across the two ticks its remaining time fell by one second.
        assertEquals(29, ((TokenPayListItem) list.views.listView.getItemAtPosition(0)).remainingTime);
    }
}
