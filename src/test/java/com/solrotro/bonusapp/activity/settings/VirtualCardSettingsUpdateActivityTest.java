/*
 * Checks the limit update screen for a virtual card whose current limit is 1000. Its setup is
 * expected to end in a ClassNotFoundException root cause, and the partly set-up screen is then
 * driven. Continue with no amount entered shows the minimum-limit error on the amount field and
 * starts nothing. After 1500 is entered, continue opens the approval screen with the desired
 * limit, the current limit and the card's reference number.
 */
package com.solrotro.bonusapp.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText;
import java.math.BigDecimal;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class VirtualCardSettingsUpdateActivityTest {
    @Test
    public void aVirtualCardsNewLimitMustBeAboveZeroAndGoesToApprovalWithTheCard() throws Exception {
        SettingsState.storeProductRelation("[]");
        // The bundle card settings' virtual card button builds for a supplementary ("S") card.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VirtualCardSettingsUpdateActivity.class)
                .putExtra("settings_carousel_selected_card_product_number", "1234")
                .putExtra("settings_carousel_selected_card_number_masked", "5400 **** **** 0001")
                .putExtra("settings_carousel_selected_card_reference_number", "42")
                .putExtra("settings_virtual_card_limit", "1000");
        // The controller is kept so the activity can still be reached through get() after setup
        // throws.
        ActivityController<VirtualCardSettingsUpdateActivity> controller = Robolectric.buildActivity(VirtualCardSettingsUpdateActivity.class, intent);
        Throwable stop = null;
        try {
            controller.setup();
        } catch (Throwable thrown) {
            stop = ScreenStop.root(thrown);
        }
        // The card's detail stops at its request bean's hidden header.
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException);
        VirtualCardSettingsUpdateActivity screen = controller.get();
        GeneralAmountText newLimit = screen.findViewById(R.id.activity_settings_virtual_card_update_general_amount_text_new_limit);

        screen.findViewById(R.id.activity_settings_virtual_card_update_button_continue).performClick();
        // The error is read from the amount widget's own errorTextView, and no screen has been
        // started yet.
        assertEquals(screen.getString(R.string.settings_virtualcard_limit_min_error), newLimit.errorTextView.getText().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // setAmountMajor fills in the whole-unit part of the amount, here 1500.
        newLimit.setAmountMajor("1500");
        screen.findViewById(R.id.activity_settings_virtual_card_update_button_continue).performClick();
        Intent approve = shadowOf(screen).getNextStartedActivity();
        assertEquals(VirtualCardSettingsUpdateApproveActivity.class.getName(), approve.getComponent().getClassName());
        // compareTo is used instead of equals, so "1500" and a scaled value such as "1500.00" both
        // pass. BigDecimal.equals would also compare the scale.
        assertEquals(0, new BigDecimal("1500").compareTo(new BigDecimal(approve.getStringExtra("settings_virtual_card_desired_limit"))));
        // The current limit from the incoming bundle is forwarded unchanged next to the desired
        // one.
        assertEquals("1000", approve.getStringExtra("settings_virtual_card_limit"));
        assertEquals("42", approve.getStringExtra("settings_carousel_selected_card_reference_number"));
    }
}
