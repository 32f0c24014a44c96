/*
 * Covers the application settings screen and its view model. The screen joins two info strings
 * with a space into its main info text. It selects the agreement checkbox when the cached Kvkk
 * indicator is "Y". The view model is built under different indicator values: " y " counts as
 * checked, while "YES" does not. It turns received outputs and errors into its LiveData values.
 */
package com.solrotro.bonusapp.activity.settings.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.generic.customersettings.CustomerSettingsOperationWithHeaderOutput;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class ApplicationSettingsActivityTest {
    @After
    public void reset() {
        // The indicator is static, so it is reset after each test to keep it from reaching other
        // tests.
        BonusApplication.setKvkkInd(null);
    }

    @Test
    public void theAppSettingsScreenBindsItsLayoutAndTheConsentBoxFollowsTheCachedIndicator() {
        BonusApplication.setKvkkInd("Y");
        // The settings menu's application row opens it without extras.
        ApplicationSettingsActivity screen = Robolectric.buildActivity(ApplicationSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplicationSettingsActivity.class)).setup().get();
        // The expected text is the first string, a single space, and then the second string.
        assertEquals(screen.getString(R.string.application_settings_main_info) + " "
                + screen.getString(R.string.application_settings_main_info2), screen.getBinding().mainInfo.getText().toString());
        assertTrue(screen.getBinding().agreement.gbCheckbox.isSelected());
    }

    @Test
    public void theConsentFollowsTheCachedIndicatorAndAWithdrawalAnswerClearsIt() {
        BonusApplication.setKvkkInd(" y ");
        VMApplicationSettings settings = new VMApplicationSettings();
        // " y ", with spaces and in lower case, still reads as checked.
        assertTrue(settings.isKvkkChecked().getValue());
        BonusApplication.setKvkkInd("YES");
        // A second model, built after the indicator is set to "YES", reads it as unchecked.
        assertFalse(new VMApplicationSettings().isKvkkChecked().getValue());

        // An ErrorOutput received as the answer leaves the service marked unsuccessful.
        settings.onReceived(new ErrorOutput());
        assertFalse(settings.isCustomerServiceSuccessful().getValue());
        // A customer settings answer marks success, sets the Kvkk check control to "N" and ends
        // the calling state.
        settings.onReceived(new CustomerSettingsOperationWithHeaderOutput());
        assertTrue(settings.isCustomerServiceSuccessful().getValue());
        assertEquals("N", BonusApplication.getKvkkCheckControl());
        assertFalse(settings.isServiceCalling().getValue());

        ErrorOutput error = new ErrorOutput();
        settings.onErrorOccured(error);
        // A null error after a real one leaves the first error as the value, as the assertSame
        // below shows.
        settings.onErrorOccured(null);
        assertSame(error, settings.getErrorOutput().getValue());
    }
}
