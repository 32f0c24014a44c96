package com.solrotro.bonusapp.activity.settings;

import android.content.Context;

import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListOutput;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import o.ParameterCache;
import org.robolectric.RuntimeEnvironment;

/**
 * What the start and the card screens leave behind for the settings screens, set with the app's
 * own setters (the root cause of a screen's stop is ScreenStop.root).
 */
public final class SettingsState {
    private SettingsState() {
    }

    /** A tap comes more than the 750 ms after the last one that the screens' click guard refuses (it reads the wall clock). */
    public static void pastClickGuard(android.app.Activity screen) throws Exception {
        java.lang.reflect.Field lastClickTime = com.solrotro.bonusapp.base.activity.BaseFragmentActivity.class.getDeclaredField("lastClickTime");
        lastClickTime.setAccessible(true);
        lastClickTime.setLong(screen, 0L);
    }

    /** The common parameters, as the start stores them. */
    public static void setParameters(String... codeValues) {
        List<ParameterOutput> list = new ArrayList<>();
        for (int i = 0; i < codeValues.length; i += 2) {
            ParameterOutput parameter = new ParameterOutput();
            parameter.parameterCode = codeValues[i];
            parameter.parameterValue = codeValues[i + 1];
            list.add(parameter);
        }
        BonusApplication.setCommonParameters(list);
    }

    /** The customer's card list, as the card screens' load of "cardList" holds it. */
    public static void storeCardList(CardItem... cards) throws Exception {
        CustomerCardListWithHeaderOutput output = new CustomerCardListWithHeaderOutput();
        output.setResponseData(new CustomerCardListOutput());
        output.getResponseData().cardList = new ArrayList<>(Arrays.asList(cards));
        Method setCardList = ParameterCache.class.getDeclaredMethod("setCardList", BaseOutputBean.class);
        setCardList.setAccessible(true);
        setCardList.invoke(null, output);
    }

    /** The product relation list (a JSON array of products), as its load stores it; the card carousel reads it. */
    public static void storeProductRelation(String productListJson) {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE)
                .edit().putString("ProductRelation", "{\"responseData\":{\"productList\":" + productListJson + "}}").commit();
    }
}
