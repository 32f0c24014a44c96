/*
 * Tests the screen shown after an Istanbulkart is added. The test builds the Intent with the four
 * extras that screen reads: the operations answer, the load limits, the card's name and its
 * number. On create the screen sets RESULT_OK. Its button then starts balance loading with an
 * IstanbulCardItem assembled from the name, the number and the answer's detail, passes the load
 * limits on, and finishes.
 */
package com.solrotro.bonusapp.activity.istanbulcard.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.istanbulcard.load.IstanbulCardLoadBalanceActivity;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.IstanbulCardOperationsOutput;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.IstanbulCardOperationsWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list.IstanbulCardItem;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list.IstanbulCardLoadInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * I1: the result of adding an Istanbulkart, opened with the extras the add screen hands over; its
 * button goes on to load balance onto the new card.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class AddIstanbulCardResultActivityTest {
    @Test
    public void theAddedCardGoesOnToBalanceLoadingWithItsNameNumberAndLimits() {
        IstanbulCardOperationsOutput detail = new IstanbulCardOperationsOutput();
        IstanbulCardOperationsWithHeaderOutput output = new IstanbulCardOperationsWithHeaderOutput();
        output.setResponseData(detail);
        IstanbulCardLoadInfo limits = new IstanbulCardLoadInfo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddIstanbulCardResultActivity.class);
        intent.putExtra("add.istanbul.card.extra", output);
        intent.putExtra("istanbul.card.load.info.extra", limits);
        intent.putExtra("add.istanbul.card.name.extra", "Work");
        intent.putExtra("add.istanbul.card.number.extra", "1234567890");
        AddIstanbulCardResultActivity screen = Robolectric.buildActivity(AddIstanbulCardResultActivity.class, intent).setup().get();
        // RESULT_OK is already set once setup() returns, before any click, so the caller sees
        // success even if the user leaves without loading balance.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        screen.findViewById(R.id.buttonWithRightArrowWrapper).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(IstanbulCardLoadBalanceActivity.class.getName(), next.getComponent().getClassName());
        // The next screen receives a single card object combining the name and number extras with
        // the operations detail, rather than the separate extras this screen was given.
        IstanbulCardItem card = (IstanbulCardItem) next.getSerializableExtra("istanbul.card.detail.extra");
        assertEquals("Work", card.getIstCardName());
        assertEquals("1234567890", card.getIstCardNum());
        // Only the detail's class is compared. The test checks that the card carries an operations
        // output, not that it is the same instance.
        assertEquals(detail.getClass(), card.getCardDetail().getClass());
        assertTrue(next.getSerializableExtra("istanbul.card.load.info") instanceof IstanbulCardLoadInfo);
        // The result screen finishes itself after starting balance loading, so Back from loading
        // does not return to it.
        assertTrue(screen.isFinishing());
    }
}
