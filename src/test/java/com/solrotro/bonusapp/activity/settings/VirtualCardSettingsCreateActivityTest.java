/*
 * Builds the virtual card creation screen from a card bundle and checks that its carousel holds
 * only the card passed in. A click on confirm is expected to throw, with a ClassNotFoundException
 * root cause whose message contains "hidden". After that, no other activity has been started.
 */
package com.solrotro.bonusapp.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;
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
public class VirtualCardSettingsCreateActivityTest {
    @Test
    public void creatingAVirtualCardShowsTheCardPassedInAndStopsAtTheCreationRequest() {
        // The bundle card settings' virtual card button builds for a main card.
        SettingsState.storeProductRelation("[]");
        // The bundle carries the holder name, product number, masked number, reference number and
        // current limit. No card list is stored in this test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VirtualCardSettingsCreateActivity.class)
                .putExtra("settings_carousel_selected_card_holder_name", " AYSE YILMAZ ")
                .putExtra("settings_carousel_selected_card_product_number", "1234")
                .putExtra("settings_carousel_selected_card_number_masked", "5400 **** **** 0001")
                .putExtra("settings_carousel_selected_card_reference_number", "42")
                .putExtra("settings_virtual_card_limit", "1000");
        VirtualCardSettingsCreateActivity screen = Robolectric.buildActivity(VirtualCardSettingsCreateActivity.class, intent).setup().get();
        ViewPager pager = screen.findViewById(R.id.carousel_view_pager);
        // One card is passed in the extras, so the pager's adapter count is 1.
        assertEquals(1, pager.getAdapter().getCount());

        Throwable stop = null;
        try {
            // performClick runs the listener on this thread, so a throw from the creation request
            // surfaces here and is caught.
            screen.findViewById(R.id.activity_settings_virtual_card_create_button_confirm).performClick();
        } catch (Throwable thrown) {
            stop = ScreenStop.root(thrown);
        }
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException);
        assertTrue(stop.getMessage().contains("hidden"));
        // getNextStartedActivity returns null when nothing was started, so the stop came before
        // any result screen was opened.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
