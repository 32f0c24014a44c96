package com.solrotro.bonusapp.activity.bonuspay.fuelpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.input.bonuspay.MerchantStationListInput;

import common.FuelPayDetailRoute;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * B3: the fuel detail, opened as its route opens it.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class FuelPayDetailTest {
    private static void onboardValue(int value) {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE)
                .edit().putInt("FuelPayOnboardValue", value).commit();
    }

    private static FuelPayDetailActivity openDetail() {
        BaseBonusActivity menu = Robolectric.buildActivity(BaseBonusActivity.class).setup().get();
        FuelPayDetailRoute.create().launch(menu, null);
        Intent open = shadowOf(menu).getNextStartedActivity();
        assertEquals(FuelPayDetailActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(FuelPayDetailActivity.class, open).setup().get();
    }

    @Test
    public void aFirstVisitOpensTheOnboardingThenTheDetailAsksForTheStations() {
        onboardValue(0);
        FuelPayDetailActivity detail = openDetail();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        ShadowActivity.IntentForResult onboarding = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(FuelPayOnboarding1Activity.class.getName(), onboarding.intent.getComponent().getClassName());
        assertEquals(651, onboarding.requestCode);

        onboardValue(2);
        Throwable stop = null;
        try {
            shadowOf(detail).receiveResult(onboarding.intent, 0, null);
        } catch (Throwable thrown) {
            stop = thrown;
        }
        ScreenStop.assertRequestBeanStop(stop, MerchantStationListInput.class);
        assertNull(detail.stationList);
    }
}
