package com.solrotro.bonusapp;

import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;

import java.util.Collections;

/**
 * The manifest's Application for tests that open screens: its onCreate stops at the hidden
 * device-key class (README, "The start"); this records that stop and then sets the instance, as
 * BonusApplication.onCreate does first after super.onCreate, the page-title map it creates
 * later (empty), since the screens read them, and registers the push handlers as it does.
 */
public class StartedApplication extends BonusApplication {
    public static Throwable stop;

    @Override
    public void onCreate() {
        try {
            super.onCreate();
        } catch (Throwable thrown) {
            stop = thrown;
            try {
                java.lang.reflect.Field instance = BonusApplication.class.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, this);
                java.lang.reflect.Field titles = BonusApplication.class.getDeclaredField("labelMap");
                titles.setAccessible(true);
                titles.set(null, new java.util.HashMap<String, String>());
                // A fresh process has no router yet (each test starts the application anew).
                o.PushScreenRouter.instance = null;
                java.lang.reflect.Method pushScreens = BonusApplication.class.getDeclaredMethod("registerPushScreens");
                pushScreens.setAccessible(true);
                pushScreens.invoke(this);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The server's common parameters, as the start stores them from its parameter call: here the
     * one given.
     */
    public static void serverParameter(String code, String value) {
        ParameterOutput parameter = new ParameterOutput();
        parameter.parameterCode = code;
        parameter.parameterValue = value;
        BonusApplication.setCommonParameters(Collections.singletonList(parameter));
    }
}
