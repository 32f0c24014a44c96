/*
 * Opens the payment detail tab screen with nothing under "selected_payment", which puts it outside
 * the payment flow, and checks that the device's back ends it. The test stores the common
 * parameters, clears the stored payment and raises the login level before building the screen. It
 * then drains the main looper so posted work has run before back is pressed.
 */
package com.solrotro.bonusapp.activity.bonuspay;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;

import common.SessionInfo;
import java.util.Collections;
import o.ParamStore;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The payment detail tabs opened outside the payment flow: the device's back leaves them.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class GpayDetailTabActivityTest {
    @After
    public void logOut() {
        // The login level is set through a static call and outlives the test instance, so it goes
        // back to 0 for the next test.
        SessionInfo.setLoginLevel(0);
    }

    @Test
    public void backLeavesTheDetailOutsideThePaymentFlow() {
        ParameterOutput environment = new ParameterOutput();
        environment.parameterCode = "SHOPPING_LOAN_ENVIRONMENT_STATUS";
        environment.parameterValue = "ENV-PROD";
        // The common parameters are stored before the screen is built, so they are in place during
        // its setup.
        BonusApplication.setCommonParameters(Collections.singletonList(environment));
        // Removing any stored "selected_payment" is what puts the screen outside the payment flow.
        ParamStore.remove("selected_payment");
        SessionInfo.setLoginLevel(2);
        GpayDetailTabActivity detail = Robolectric.buildActivity(GpayDetailTabActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GpayDetailTabActivity.class)).setup().get();
        // Runs the work that setup posted to the main looper, so back is pressed on a fully
        // started screen.
        shadowOf(Looper.getMainLooper()).idle();

        detail.onBackPressed();

        // isFinishing is true only once finish() was called, so back ended the screen instead of
        // being consumed.
        assertTrue(detail.isFinishing());
    }
}
