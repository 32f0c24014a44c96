/*
 * Two tests drive the address list and the new address form. The first builds the list and expects
 * its setup to end in a ClassNotFoundException root cause. It then checks that the header's right
 * button shows the info dialog and that the new address button opens the form with an operation
 * type. The second reaches the form through the intent the list starts and checks its validation.
 * An empty address shows the error. A filled address clears the error but still opens nothing. The
 * post code finder also opens nothing with the city and district typed here.
 */
package com.solrotro.bonusapp.activity.settings.addresses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solrotro.bonusapp.ScreenStop;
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
            stop = ScreenStop.root(thrown);
        }
        // The list request (type "L") stops at its request bean's hidden header.
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException);
        // The list screen is inspected even though its setup threw partway through.
        AddressesActivity screen = controller.get();

        screen.findViewById(R.id.activityHeaderRightLayout).performClick();
        // The info dialog is committed through the main looper, so the looper is idled before the
        // fragment is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment info = screen.getFragmentManager().findFragmentByTag("CAN_UPDATE_DIALOG");
        assertEquals(screen.getString(R.string.address_info_button), info.getArguments().getString("EXTRA_MESSAGE"));

        ((ButtonWithRightArrowView) screen.findViewById(R.id.activity_new_address_button)).wrapper.performClick();
        // The shadow records started intents instead of launching them, so the form's intent can
        // be read here.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewAddressActivity.class.getName(), next.getComponent().getClassName());
        // Only the presence of the operation type is checked, not its value.
        assertNotNull(next.getStringExtra("address_operation_type"));
    }

    @Test
    public void aNewAddressNeedsItsTypeCountryAndTextAndThePostCodeFinderATurkishCityAndDistrict() throws Exception {
        ActivityController<AddressesActivity> list = Robolectric.buildActivity(AddressesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressesActivity.class));
        // The list's setup is expected to throw here as it does in the first test. The throw is
        // swallowed because only the intent the list starts is needed.
        try {
            list.setup();
        } catch (Throwable stopAtListRequest) {
            // asserted above
        }
        ((ButtonWithRightArrowView) list.get().findViewById(R.id.activity_new_address_button)).wrapper.performClick();
        // The form is built from the intent the list actually started, so its extras match those
        // of real navigation.
        ActivityController<NewAddressActivity> controller = Robolectric.buildActivity(NewAddressActivity.class, shadowOf(list.get()).getNextStartedActivity());
        Throwable stop = null;
        try {
            controller.setup();
        } catch (Throwable thrown) {
            stop = ScreenStop.root(thrown);
        }
        // Its address type list is not held: the load stops at its request bean's hidden header.
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException);
        // The header title shows the add-new-address string for the operation type the list
        // passed.
        NewAddressActivity form = controller.get();
        assertEquals(form.getString(R.string.add_new_address), ((TextView) form.findViewById(R.id.activityHeaderTitleTextView)).getText().toString());

        // With every field empty, the first continue shows the address input error.
        form.findViewById(R.id.activity_new_address_continue_button).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.activity_new_address_address_input_error).getVisibility());
        // lastClickTime is reset to 0 so this next click is not refused by the click guard. Clicks
        // in a test come well within 750 ms of each other.
        SettingsState.pastClickGuard(form);
        ((EditText) form.findViewById(R.id.activity_new_address_address_input)).setText("Cumhuriyet Cad. 1");
        ((EditText) form.findViewById(R.id.activity_new_address_city_input)).setText("Berlin");
        ((EditText) form.findViewById(R.id.activity_new_address_district_input)).setText("Mitte");
        form.findViewById(R.id.activity_new_address_continue_button).performClick();
        // Once the address text is set, the error is hidden again.
        assertEquals(View.GONE, form.findViewById(R.id.activity_new_address_address_input_error).getVisibility());
        // Still no address type or country chosen: the confirmation does not open.
        assertNull(shadowOf(form).getNextStartedActivity());

        // The guard is reset again, because the finder button follows the continue click at once.
        SettingsState.pastClickGuard(form);
        form.findViewById(R.id.activity_new_address_post_code_finder_button).performClick();
        // No activity starts for the post code finder with the city and district entered above.
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
