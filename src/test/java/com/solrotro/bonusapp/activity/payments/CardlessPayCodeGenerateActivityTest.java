package com.solrotro.bonusapp.activity.payments;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.StartedApplication;
import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class CardlessPayCodeGenerateActivityTest {
    @Test
    public void theCodesCountdownEndClearsTheCodeAndTimerAndShowsTheGenerateHeader() throws Exception {
        ActivityController<CardlessPayCodeGenerateActivity> controller = Robolectric.buildActivity(CardlessPayCodeGenerateActivity.class, new Intent());
        ScreenStop.setUp(controller);
        CardlessPayCodeGenerateActivity screen = controller.get();
        CardlessPayCodeGenerateActivity.getViews(screen).codeText.setText("123456");
        Method startCountDown = CardlessPayCodeGenerateActivity.class.getDeclaredMethod("startCountDown");
        startCountDown.setAccessible(true);
        startCountDown.invoke(screen);
        assertEquals(screen.getString(R.string.clp_code_use_header), CardlessPayCodeGenerateActivity.getViews(screen).headerText.getText().toString());
        // The default countdown is 300 seconds (no CARDLESSPAY_CODE_TIMEOUT parameter).
        ShadowLooper.idleMainLooper(301, java.util.concurrent.TimeUnit.SECONDS);
        ShadowLooper.shadowMainLooper().idle();
        assertEquals("0:00", CardlessPayCodeGenerateActivity.getTimerView(screen).getText().toString());
        assertEquals("", CardlessPayCodeGenerateActivity.getViews(screen).codeText.getText().toString());
        assertEquals(screen.getString(R.string.clp_code_generate_header), CardlessPayCodeGenerateActivity.getViews(screen).headerText.getText().toString());
    }
}
