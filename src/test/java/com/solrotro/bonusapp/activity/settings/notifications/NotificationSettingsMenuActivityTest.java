/*
 * Launches the notification settings menu with the selected card's extras. Its startup read
 * throws, and the tests check what still works afterwards: forwarding the card to the spending
 * alerts menu, the confirm-then-cancel path of the campaign toggle, and the immediate write of the
 * sound toggle. open() records the startup failure in the static stop field, which each test reads
 * right after calling it.
 */
package com.solrotro.bonusapp.activity.settings.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ToggleButton;

import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.settings.SettingsState;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowViewWithBadge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class NotificationSettingsMenuActivityTest {
    /**
     * Static so that open() can return the screen and still hand over its failure. It is reset to
     * null on every open and before the sound tap.
     */
    private static Throwable stop;

    private static NotificationSettingsMenuActivity open() {
        // The settings menu's notifications row forwards the selected card.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationSettingsMenuActivity.class)
                .putExtra("settings_carousel_selected_card_reference_number", " 42 ")
                .putExtra("settings_carousel_selected_card_number_masked", "5400 **** **** 0001");
        ActivityController<NotificationSettingsMenuActivity> controller = Robolectric.buildActivity(NotificationSettingsMenuActivity.class, intent);
        stop = null;
        try {
            controller.setup();
        } catch (Throwable thrown) {
            stop = ScreenStop.root(thrown);
        }
        return controller.get();
    }

    @Test
    public void notificationSettingsStopAtReadingTheirThreeSettingsAndForwardTheCardToSpendingAlerts() {
        NotificationSettingsMenuActivity screen = open();
        // The read of sound, campaign and financial settings stops at its request bean's hidden header.
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException);

        ((ButtonWithRightArrowViewWithBadge) screen.findViewById(R.id.activity_settings_button_notification_operations)).wrapper.performClick();
        // The tap only records the next intent on the shadow, so the target class and extras can
        // be read without starting it.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NotificationsMenuActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("42", next.getStringExtra("settings_carousel_selected_card_reference_number"));
        assertEquals("5400 **** **** 0001", next.getStringExtra("settings_carousel_selected_card_number_masked"));
    }

    @Test
    public void switchingCampaignsOffAsksFirstAndCancelTurnsThemBackOnWhileSoundIsSavedAtOnce() throws Exception {
        NotificationSettingsMenuActivity screen = open();
        ToggleButton campaigns = screen.findViewById(R.id.activity_settings_toggle_campaign_setting);
        // The toggle is set on first so that the click switches campaigns off.
        campaigns.setChecked(true);
        campaigns.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GTDialog confirm = (GTDialog) screen.getFragmentManager().findFragmentByTag("CRACK_DIALOG");
        assertEquals(screen.getString(R.string.campaign_setting_close_popup), confirm.getArguments().getString("EXTRA_MESSAGE"));
        // While the confirm dialog is showing, the toggle already shows as off.
        assertFalse(campaigns.isChecked());
        // -2 is the value of DialogInterface.BUTTON_NEGATIVE. Answering with it turns campaigns
        // back on.
        confirm.resultListener.onResult(-2, false);
        assertTrue(campaigns.isChecked());

        // Called before the next tap so that the sound toggle's click is not held back by the
        // screen's click guard right after the campaign tap.
        SettingsState.pastClickGuard(screen);
        // Reset so that a sound tap that does not throw fails the assertion instead of reusing the
        // startup failure.
        stop = null;
        try {
            screen.findViewById(R.id.activity_settings_toggle_sound_setting).performClick();
        } catch (Throwable thrown) {
            stop = ScreenStop.root(thrown);
        }
        // The sound setting's write stops at its request bean's hidden header.
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException);
    }
}
