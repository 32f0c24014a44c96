/*
 * Expects the paired devices list to stop during setup with a ClassNotFoundException root cause.
 * It then builds the removal confirmation directly for a device that is not the current one. The
 * confirmation's message is checked against three joined strings rendered through Html.fromHtml.
 * Its OK button is expected to stop the same way without starting another screen.
 */
package com.solrotro.bonusapp.activity.settings.devicetokenize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.settings.SettingsRemoveDeviceSyncActivity;
import com.solrotro.bonusapp.activity.settings.SettingsState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class DeviceTokenizeActivityTest {
    /**
     * Runs a step through ScreenStop.of and unwraps the result with ScreenStop.root, giving the
     * root cause that the assertions check.
     */
    private static Throwable stopOf(Runnable step) {
        return ScreenStop.root(ScreenStop.of(step));
    }

    @Test
    public void pairedDevicesStopAtTheirListRequestAndRemovingAnotherDeviceAtTheTokenOperation() {
        // The settings menu's paired-devices row opens the list without extras.
        Throwable stop = stopOf(() -> Robolectric.buildActivity(DeviceTokenizeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeviceTokenizeActivity.class)).setup());
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException);

        // A tapped device of another phone opens the confirmation with its id.
        Intent remove = new Intent(RuntimeEnvironment.getApplication(), SettingsRemoveDeviceSyncActivity.class)
                .putExtra("otherDeviceId", "device-2").putExtra("isCurrentDevice", false);
        // This screen's setup completes, so only the OK click below is expected to throw.
        SettingsRemoveDeviceSyncActivity confirm = Robolectric.buildActivity(SettingsRemoveDeviceSyncActivity.class, remove).setup().get();
        // The three strings are joined with no separator between them.
        String message = confirm.getString(R.string.unmatch_device_approvetxt1_android) + confirm.getString(R.string.unmatch_device_approvetxt2_android)
                + confirm.getString(R.string.unmatch_device_approvetxt3_android);
        // Html.fromHtml renders the markup, and comparing its plain toString lets the result match
        // the TextView's text without formatting spans.
        assertEquals(Html.fromHtml(message).toString(),
                ((TextView) confirm.findViewById(R.id.activity_settings_remove_device_sync_text_view_message)).getText().toString());
        stop = stopOf(() -> confirm.findViewById(R.id.activity_settings_remove_device_sync_button_ok).performClick());
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException);
        // Nothing was started, so the stop came before any follow-up screen opened.
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }
}
