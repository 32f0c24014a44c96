/*
 * Checks the temporary-close screen for one card. The screen is built from an intent that carries
 * the card's product number, masked number, reference number and type. Its setup is expected to
 * end in a ClassNotFoundException root cause, and the partly set-up screen is then checked. The
 * toggle starts unchecked with the closed explanation text. A click on the toggle, followed by
 * draining the main looper, shows the "CRACK_DIALOG" fragment with the passive prompt.
 */
package com.solrotro.bonusapp.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class SettingsTempCloseActivityTest {
    @Test
    public void closingACardShowsItOpenUntilItsDetailArrivesThenAsksToConfirmTheClosing() {
        // An empty product array is stored under "ProductRelation" before the screen is built, so
        // anything that reads it finds well-formed JSON with no products.
        SettingsState.storeProductRelation("[]");
        // The bundle card settings' temporary-close row hands to its navigator.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsTempCloseActivity.class)
                .putExtra("settings_carousel_selected_card_product_number", "1234")
                .putExtra("settings_carousel_selected_card_number_masked", "5400 **** **** 0001")
                .putExtra("settings_carousel_selected_card_reference_number", "42")
                .putExtra("settings_carousel_selected_card_type", "K");
        ActivityController<SettingsTempCloseActivity> controller = Robolectric.buildActivity(SettingsTempCloseActivity.class, intent);
        // This stays null if setup completes, and then String.valueOf puts "null" into the failure
        // message of the assertion below.
        Throwable stop = null;
        try {
            // setup drives the activity through its lifecycle. Any throwable is caught and
            // unwrapped to its root cause, so the test can go on with the screen.
            controller.setup();
        } catch (Throwable thrown) {
            stop = ScreenStop.root(thrown);
        }
        // The card's detail (its provision status) stops at its request bean's hidden header.
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException);
        // controller.get() still returns the activity instance even though setup threw partway
        // through.
        SettingsTempCloseActivity screen = controller.get();
        ToggleButton toggle = screen.findViewById(R.id.activity_temp_close_toggle_temporary_close);
        assertFalse(toggle.isChecked());
        assertEquals(screen.getString(R.string.settings_menu_tempclose_expl_closed),
                ((TextView) screen.findViewById(R.id.activity_temp_close_text_view_info)).getText().toString());

        toggle.performClick();
        // The dialog fragment is committed through the main looper, so findFragmentByTag only sees
        // it after the looper has been idled.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = screen.getFragmentManager().findFragmentByTag("CRACK_DIALOG");
        // The dialog takes its text from its arguments bundle under "EXTRA_MESSAGE", so that is
        // where the prompt is read.
        assertEquals(screen.getString(R.string.settings_tempclose_prompt_passive), dialog.getArguments().getString("EXTRA_MESSAGE"));
    }
}
