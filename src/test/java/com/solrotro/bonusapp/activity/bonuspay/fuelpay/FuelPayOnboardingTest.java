/*
 * Builds each fuel pay onboarding screen directly and checks the step it writes to
 * "FuelPayOnboardValue" in the app's preferences: 1 for the first screen, 2 for the second. On the
 * first screen, the stations button sends the station request, caught at its bean. The image tap
 * on the first screen finishes it with result 651, the code the fuel detail opens it with. On the
 * second screen, a type 2 customer sees the stations button faded to 0.3 alpha, and tapping it
 * starts nothing.
 */
package com.solrotro.bonusapp.activity.bonuspay.fuelpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.input.bonuspay.MerchantStationListInput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * B3: the fuel pay onboarding screens, opened as the fuel detail opens them (its onboarding step, request 651). Each
 * records the step reached; the first's continue hands 651 back; the station button
 * asks for the station list, which stops at its request bean, and is off for a type 2 customer.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class FuelPayOnboardingTest {
    @After
    public void resetCustomerType() {
        // customerType lives on the application instance shared by the tests, so it goes back to
        // 0.
        BonusApplication.getInstance().customerType = 0;
    }

    /**
     * Reads the stored step, 0 when none was written.
     */
    private static int onboardValue() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE)
                .getInt("FuelPayOnboardValue", 0);
    }

    @Test
    public void theFirstOnboardingRecordsItsStepHandsBackItsContinueAndAsksForTheStations() {
        FuelPayOnboarding1Activity first = Robolectric.buildActivity(FuelPayOnboarding1Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), FuelPayOnboarding1Activity.class)).setup().get();
        assertEquals(1, onboardValue());
        ButtonWithRightArrowView stations = first.findViewById(R.id.fuelpay_onboard1_show_stations_button);
        Throwable stop = null;
        try {
            // The tap sends the station request; its exception is kept for the bean check below.
            stations.wrapper.performClick();
        } catch (Throwable thrown) {
            stop = thrown;
        }
        ScreenStop.assertRequestBeanStop(stop, MerchantStationListInput.class);
        // A second instance is built for the image tap, apart from the one whose click threw.
        FuelPayOnboarding1Activity again = Robolectric.buildActivity(FuelPayOnboarding1Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), FuelPayOnboarding1Activity.class)).setup().get();
        again.findViewById(R.id.fuelpay1_image).performClick();
        // The result code 651 matches the request code the fuel detail uses, so the detail can
        // tell the onboarding's return.
        assertEquals(651, shadowOf(again).getResultCode());
        assertTrue(again.isFinishing());
    }

    @Test
    public void theSecondOnboardingRecordsItsStepAndATypeTwoCustomerGetsNoStationMap() {
        BonusApplication.getInstance().customerType = 2;
        FuelPayOnboarding2Activity second = Robolectric.buildActivity(FuelPayOnboarding2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), FuelPayOnboarding2Activity.class)).setup().get();
        assertEquals(2, onboardValue());
        ButtonWithRightArrowView stations = second.findViewById(R.id.fuelpay_onboard2_show_stations_button);
        // An alpha of 0.3 marks the button as off; the 0.001 delta allows for float rounding.
        assertEquals(0.3f, stations.getAlpha(), 0.001f);
        stations.wrapper.performClick();
        // No intent was queued, so tapping the off button opened no station screen.
        assertEquals(null, shadowOf(second).getNextStartedActivity());
    }
}
