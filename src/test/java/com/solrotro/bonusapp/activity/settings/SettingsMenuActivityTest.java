/*
 * Tests the settings menu: the soft-login financial info row and its toggle, the labels on the
 * menu rows, passing the selected card on to card settings, and the new badges that clear once
 * tapped. Setup sends a financial-info read whose build throws; openMenu swallows that and returns
 * the activity as far as it got. Parameters are set through SettingsState.setParameters before
 * each menu is built. reset sets the static soft-login flag back to false, and preferences() opens
 * the private preferences file where tap marks are stored.
 */
package com.solrotro.bonusapp.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.settings.digitalconsents.DigitalConsentSettingsActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import org.junit.After;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowViewWithBadge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class SettingsMenuActivityTest {
    @After
    public void reset() {
        // The soft-login flag is static, so it is reset here to keep it from carrying into other
        // tests.
        BonusApplication.setSoftLoginExtraInfoShow(false);
    }

    private static SettingsMenuActivity openMenu() {
        // Same build as the first test, but with no card extras.
        ActivityController<SettingsMenuActivity> controller = Robolectric.buildActivity(SettingsMenuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsMenuActivity.class));
        try {
            controller.setup();
        } catch (Throwable stopAtReadRequest) {
            // the financial-info read's request bean (asserted above); the new badges are set after it
        }
        return controller.get();
    }

    private static boolean badgeShown(View row) {
        // A row's new badge counts as shown only while its layout_newBadge view is VISIBLE.
        return row.findViewById(R.id.layout_newBadge).getVisibility() == View.VISIBLE;
    }

    private static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE);
    }

    @Test
    public void theMenuShowsTheCachedFinancialSettingStopsAtItsReadRequestAndForwardsTheCardToCardSettings() {
        // A padded, lowercase " y " still shows the financial row, so the indicator is trimmed and
        // read without regard to case.
        SettingsState.setParameters("SOFT_FINANCIAL_IND", " y ");
        // With the soft-login flag on, the toggle starts checked.
        BonusApplication.setSoftLoginExtraInfoShow(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsMenuActivity.class)
                .putExtra("settings_carousel_selected_card_reference_number", " 1234 ")
                .putExtra("settings_carousel_selected_card_number_masked", "5400 **** **** 0001");
        ActivityController<SettingsMenuActivity> controller = Robolectric.buildActivity(SettingsMenuActivity.class, intent);
        Throwable stop = null;
        try {
            controller.setup();
        } catch (Throwable thrown) {
            stop = ScreenStop.root(thrown);
        }
        // The read of the financial-info setting stops at its request bean's hidden header.
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException);
        // The message check pins the failure to the request bean, not to some other class lookup.
        assertTrue(stop.getMessage().contains("hidden"));
        SettingsMenuActivity menu = controller.get();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.activity_settings_table_show_financial).getVisibility());
        assertTrue(menu.views.showFinancialToggle.isChecked());
        // All six rows have labels even though the read failed during setup.
        for (ButtonWithRightArrowViewWithBadge row : new ButtonWithRightArrowViewWithBadge[] {menu.views.cardOperationsButton, menu.views.notificationSettingsButton,
                menu.views.applicationButton, menu.views.addressesButton, menu.views.tokenizeDevicesButton, menu.views.digitalSettingsButton}) {
            assertTrue(row.btnText.getText().length() > 0);
        }

        // Card operations passes the reference number on trimmed, " 1234 " becoming "1234",
        // together with the masked number.
        menu.views.cardOperationsButton.wrapper.performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1234", next.getStringExtra("settings_carousel_selected_card_reference_number"));
        assertEquals("5400 **** **** 0001", next.getStringExtra("settings_carousel_selected_card_number_masked"));
    }

    @Test
    public void theFinancialRowNeedsItsIndicatorAndTheDigitalConsentsRowStoresItsTap() {
        // "N" hides the financial row.
        SettingsState.setParameters("SOFT_FINANCIAL_IND", "N");
        SettingsMenuActivity menu = openMenu();
        assertEquals(View.GONE, menu.findViewById(R.id.activity_settings_table_show_financial).getVisibility());

        // One tap hides the digital consents badge, stores "Y" under NewBadgeDigitalConsentsTapped
        // and opens the consents screen.
        menu.views.digitalSettingsButton.wrapper.performClick();
        assertFalse(badgeShown(menu.views.digitalSettingsButton));
        assertEquals("Y", preferences().getString("NewBadgeDigitalConsentsTapped", null));
        assertEquals(DigitalConsentSettingsActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showingFinancialInfoAsksFirstWhileHidingItIsSavedAtOnce() throws Exception {
        // setParameters takes code and value pairs; two are set here.
        SettingsState.setParameters("SOFT_FINANCIAL_IND", "Y", "FINANCIAL_INFO_NEW_BADGE_IND", "Y");
        SettingsMenuActivity menu = openMenu();

        // Switching on saves nothing: it hides the badge, stores the tap, and asks first in the
        // CRACK_DIALOG question, while the soft-login flag stays false.
        menu.views.showFinancialToggle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, menu.views.financialInfoNewBadge.getVisibility());
        assertEquals("Y", preferences().getString("NewBadgeFinancialTapped", null));
        assertNotNull(menu.getFragmentManager().findFragmentByTag("CRACK_DIALOG"));
        assertFalse(BonusApplication.isSoftLoginExtraInfoShow());

        // Needed before the second click on the toggle.
        SettingsState.pastClickGuard(menu);
        Throwable stop = null;
        try {
            // Switching off is written at once, with no question, and that write's request build
            // throws.
            menu.views.showFinancialToggle.performClick();
        } catch (Throwable thrown) {
            stop = ScreenStop.root(thrown);
        }
        // Switched off: the setting's write stops at its request bean's hidden header.
        assertFalse(menu.views.showFinancialToggle.isChecked());
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException);
    }

    @Test
    public void cancellingTheFinancialInfoQuestionTurnsTheToggleBackOff() throws Exception {
        SettingsState.setParameters("SOFT_FINANCIAL_IND", "Y");
        SettingsMenuActivity menu = openMenu();

        menu.views.showFinancialToggle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // While the question is open, the toggle stays checked.
        assertTrue(menu.views.showFinancialToggle.isChecked());
        GTDialog question = (GTDialog) menu.getFragmentManager().findFragmentByTag("CRACK_DIALOG");
        // -2 matches DialogInterface.BUTTON_NEGATIVE; that answer turns the toggle back off and
        // leaves the flag false.
        question.resultListener.onResult(-2, false);
        assertFalse(menu.views.showFinancialToggle.isChecked());
        assertFalse(BonusApplication.isSoftLoginExtraInfoShow());
    }
}
