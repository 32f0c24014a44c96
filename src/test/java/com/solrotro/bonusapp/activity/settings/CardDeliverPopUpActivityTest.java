/*
 * Opens the card delivery pop-up with the selected card's extras and presses both buttons. Approve
 * sends a card settings request whose build throws ClassNotFoundException; after that the pop-up
 * stays open and starts nothing. Cancel then simply finishes it. The exception from the click is
 * passed through ScreenStop.root before its type is checked.
 */
package com.solrotro.bonusapp.activity.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class CardDeliverPopUpActivityTest {
    @Test
    public void confirmingACardsDeliveryStopsAtTheSettingsRequestAndCancelJustCloses() throws Exception {
        // The bundle card settings' delivery button builds for the selected card.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardDeliverPopUpActivity.class)
                .putExtra("settings_card_deliver_called_from", "")
                .putExtra("settings_carousel_selected_card_type", "K")
                .putExtra("settings_carousel_selected_card_number_masked", "5400 **** **** 0001")
                .putExtra("settings_carousel_selected_card_id", "42")
                .putExtra("settings_carousel_selected_card_product_number", "1234");
        // setup() brings the pop-up to resumed, so its buttons already have their listeners when
        // they are clicked.
        CardDeliverPopUpActivity popUp = Robolectric.buildActivity(CardDeliverPopUpActivity.class, intent).setup().get();
        Throwable stop = null;
        try {
            popUp.findViewById(R.id.gbbtn_approve).performClick();
        } catch (Throwable thrown) {
            stop = ScreenStop.root(thrown);
        }
        // The delivery ("N") goes as a card internet/MOTO settings request, which stops at its bean's hidden header.
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException);
        // A failed approve neither closes the pop-up nor opens another screen.
        assertFalse(popUp.isFinishing());
        assertNull(shadowOf(popUp).getNextStartedActivity());

        // As in the other settings tests, pastClickGuard is called before a second click on the
        // same screen.
        SettingsState.pastClickGuard(popUp);
        popUp.findViewById(R.id.gbbtn_cancel).performClick();
        assertTrue(popUp.isFinishing());
    }
}
