package com.solrotro.bonusapp.activity.settings.addresses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.settings.SettingsState;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class AddressesActivityTest {
    @Test
    public void theAddressListStopsAtItsRequestWhileNewAddressAndTheInfoButtonWork() {
        // The settings menu's addresses row opens the list without extras.
        ActivityController<AddressesActivity> controller = Robolectric.buildActivity(AddressesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressesActivity.class));
        Throwable stop = null;
        try {
            controller.setup();
        } catch (Throwable thrown) {
            stop = SettingsState.root(thrown);
        }
        // The list request (type "L") stops at its request bean's hidden header.
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException);
        AddressesActivity screen = controller.get();

        screen.findViewById(R.id.activityHeaderRightLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment info = screen.getFragmentManager().findFragmentByTag("CAN_UPDATE_DIALOG");
        assertEquals(screen.getString(R.string.address_info_button), info.getArguments().getString("EXTRA_MESSAGE"));

        ((ButtonWithRightArrowView) screen.findViewById(R.id.activity_new_address_button)).wrapper.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewAddressActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(next.getStringExtra("address_operation_type"));
    }
}
