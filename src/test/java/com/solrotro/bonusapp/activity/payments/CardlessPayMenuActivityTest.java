/*
 * Opens the cardless payment menu with an empty intent and checks that setup halts at the
 * CardlessPayCardOpsWithHeaderInput request with the title already set. It then makes the activity
 * visible so a real layout pass sizes the views. The generate button must have a height and fit
 * inside the content view, and both toggles must carry click listeners.
 */
package com.solrotro.bonusapp.activity.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.data.input.card.cardlesspay.CardlessPayCardOpsWithHeaderInput;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class CardlessPayMenuActivityTest {
    @Test
    public void cardlessPayMenuShowsItsCodeButtonAndAsksForTheStatusUntilTheHiddenRequestHeader() {
        // The payments menu's cardless slot opens it without extras.
        ActivityController<CardlessPayMenuActivity> controller = Robolectric.buildActivity(CardlessPayMenuActivity.class, new Intent());
        ScreenStop.assertRequestBeanStop(ScreenStop.setUp(controller), CardlessPayCardOpsWithHeaderInput.class);
        CardlessPayMenuActivity menu = controller.get();
        assertEquals(menu.getString(R.string.clp_menu_title), ((TextView) menu.findViewById(R.id.activityHeaderTitleTextView)).getText().toString());
        // Drawn at phone size, the menu's switches and button sit on the screen, each switch with its handler.
        controller.visible();
        View button = menu.findViewById(R.id.activity_cardlesspay_generate_code);
        // getBottom is in the button's parent's coordinates, and it is compared with the
        // activityContent view's height.
        assertTrue(button.getHeight() > 0 && button.getBottom() <= menu.findViewById(R.id.activityContent).getHeight());
        assertTrue(menu.findViewById(R.id.activity_cardlesspay_toggle).hasOnClickListeners());
        assertTrue(menu.findViewById(R.id.activity_cardlesspay_landscape_toggle).hasOnClickListeners());
    }
}
