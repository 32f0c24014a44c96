/*
 * Opens the error overlay the way its callers do: a set-up BaseBonusActivity launches
 * ErrorDisplayRoute, and the recorded intent builds ErrorDisplayActivity. The tests check the
 * default message and button text, then each exit. Close gives 1. The action gives 2, sets
 * gpayError and clears the application's flag holder, or sets forceClose instead when fromAppToApp
 * is stored. Back on an isFinish overlay gives 3, and the cardless error's action gives
 * RESULT_CANCELED. ParamStore entries outlive a test, so the @After hook takes the flags out.
 */
package com.solrotro.bonusapp.activity.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import common.ErrorDisplayRoute;
import o.ParamStore;
import org.junit.After;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The error overlay (job M4): opened by its route, as the card product screen does on an empty
 * product list, it shows the default error text over the saved screenshot and hands its caller a
 * result code for each exit; its action ends an active hook-control warning.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class ErrorDisplayActivityTest {

    @After
    public void clearFlags() {
        // take removes the entry as it returns it; the returned value is not needed here.
        ParamStore.take("gpayError");
        ParamStore.take("forceClose");
    }

    /**
     * Each call builds a new caller, so every overlay starts from its own freshly routed intent.
     */
    private static Intent routed() {
        BaseBonusActivity caller = Robolectric.buildActivity(BaseBonusActivity.class).setup().get();
        ErrorDisplayRoute.create().launch(caller, null);
        return shadowOf(caller).getNextStartedActivity();
    }

    private static Activity open(Intent intent) {
        return Robolectric.buildActivity(ErrorDisplayActivity.class, intent).setup().get();
    }

    @Test
    public void theRouteOpensTheOverlayWithTheDefaultErrorText() {
        Intent intent = routed();
        assertEquals(ErrorDisplayActivity.class.getName(), intent.getComponent().getClassName());
        Activity overlay = open(intent);
        GBTextView message = overlay.findViewById(R.id.tv_message_text);
        assertEquals(overlay.getString(R.string.lead_finish_error), message.getText().toString());
        // With no button text passed, the button keeps the layout's word.
        assertEquals(overlay.getString(R.string.ok), ((TextView) overlay.findViewById(R.id.actionButton)).getText().toString());
    }

    @Test
    public void eachExitHandsItsResultCodeAndTheActionRaisesTheFlowFlagAndEndsHookControl() {
        Activity closed = open(routed());
        closed.findViewById(R.id.closeWrapperButton).performClick();
        assertTrue(closed.isFinishing());
        assertEquals(1, shadowOf(closed).getResultCode());

        Activity acted = open(routed());
        // Set true before the click, so reading FALSE afterwards shows that the action cleared it.
        BonusApplication.getInstance().getFlagHolder().setValue(true);
        acted.findViewById(R.id.actionButton).performClick();
        assertEquals(2, shadowOf(acted).getResultCode());
        assertEquals(Boolean.TRUE, ParamStore.take("gpayError"));
        assertEquals(Boolean.FALSE, BonusApplication.getInstance().getFlagHolder().getValue());

        // With fromAppToApp stored, the action sets forceClose and leaves gpayError unset; the
        // entry is taken out at the end because the @After hook does not remove it.
        ParamStore.put("fromAppToApp", Boolean.TRUE);
        Activity fromApp = open(routed());
        fromApp.findViewById(R.id.actionButton).performClick();
        assertEquals(Boolean.TRUE, ParamStore.take("forceClose"));
        assertNull(ParamStore.take("gpayError"));
        ParamStore.take("fromAppToApp");

        // The message carries markup; the shown text keeps only the words, without the tags.
        Intent finishing = routed().putExtra("isFinish", true).putExtra("message", "<b>Kart</b> bulunamadi");
        Activity finished = open(finishing);
        assertEquals("Kart bulunamadi", ((GBTextView) finished.findViewById(R.id.tv_message_text)).getText().toString());
        // On an overlay opened with isFinish, back must hand result 3.
        finished.onBackPressed();
        assertEquals(3, shadowOf(finished).getResultCode());

        // With the cardless error extra set, the action ends with RESULT_CANCELED instead of 2.
        Activity cardless = open(routed().putExtra("cardless.card.error", true).putExtra("isFinish", true));
        cardless.findViewById(R.id.actionButton).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cardless).getResultCode());
    }
}
