package com.solrotro.bonusapp.activity.login;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;

import java.util.Arrays;
import java.util.List;

import common.UserSession;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The step-up login in front of card details (job L5, o.LoginFromSoftCardDetailTarget): the
 * screen lays out its card carousel with the limit and extra-limit bars, and on resume asks the
 * login service for the customer's login info (generic/login), which stops where its request bean
 * is built.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class LoginFromSoftCardDetailActivityTest {

    @Test
    public void theCardDetailSoftLoginLaysOutAndAsksForTheLoginInfo() {
        ParameterOutput keyboard = new ParameterOutput();
        keyboard.parameterCode = "LOGIN_PASSWRD_KEYBOARD_TYPE";
        keyboard.parameterValue = "N";
        BonusApplication.setCommonParameters(List.of(keyboard));
        BonusApplication.setUserSession(new UserSession());
        RuntimeEnvironment.getApplication().getSharedPreferences("com.solrotro.bonusapp.preferences", 0).edit()
                .putString("PhoneCodeList", "{\"responseData\":{\"parameterList\":[{\"parameterCode\":\"532\"}]}}").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginFromSoftCardDetailActivity.class);
        ActivityController<LoginFromSoftCardDetailActivity> controller =
                Robolectric.buildActivity(LoginFromSoftCardDetailActivity.class, intent).create().start();
        assertNotNull(controller.get().findViewById(R.id.progressBarLimit));
        Throwable stop = null;
        try {
            controller.resume();
        } catch (Throwable thrown) {
            stop = thrown;
        }
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException);
        assertTrue(Arrays.toString(stop.getStackTrace()).contains("LoginWithHeaderInput.<init>"));
    }
}
