package com.solrotro.bonusapp.activity.settings.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.widget.ToggleButton;

import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.settings.SettingsState;
import com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class AvailableLimitNotifActivityTest {
    @Test
    public void theAvailableLimitAlertAsksForAnAmountWhenSwitchedOnAndToConfirmWhenSwitchedOff() {
        // The spending alerts menu's available-limit row hands over the selected card.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvailableLimitNotifActivity.class)
                .putExtra("settings_carousel_selected_card_number_masked", "5400 **** **** 0001")
                .putExtra("settings_carousel_selected_card_reference_number", "42");
        ActivityController<AvailableLimitNotifActivity> controller = Robolectric.buildActivity(AvailableLimitNotifActivity.class, intent);
        Throwable stop = null;
        try {
            controller.setup();
        } catch (Throwable thrown) {
            stop = ScreenStop.root(thrown);
        }
        // No card list is held: its load stops at the request bean's hidden header.
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException);
        AvailableLimitNotifActivity screen = controller.get();
        // The screen lays out: its expandable info box's wrapper carries the box's own layout params.
        screen.getWindow().getDecorView().measure(0, 0);
        ToggleButton flag = screen.findViewById(R.id.activity_notif_settings_flag_button);
        GeneralAmountText amount = screen.findViewById(R.id.activity_notif_settings_amount);

        flag.setChecked(false);
        flag.performClick();
        assertEquals(screen.getString(R.string.notif_amount_min_limit_message), amount.errorTextView.getText().toString());

        flag.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment confirm = screen.getFragmentManager().findFragmentByTag("CRACK_DIALOG");
        assertEquals(screen.getString(R.string.available_limit_cancel_text), confirm.getArguments().getString("EXTRA_MESSAGE"));
    }
}
