/*
 * Stores a customer card list in ParameterCache through its non-public setCardList: a closed card
 * (status K) ahead of an active one (status A). It then sets login level 1 and opens the trace
 * screen with a bare intent. Setup must stop with a ClassNotFoundException mentioning "hidden"
 * with a CampaignAppTrackingListWithHeaderInput frame on its stack. By then selectedCard must be
 * the active card, which shows that the closed first entry was skipped. The @After hook clears the
 * cache and the login level.
 */
package com.solrotro.bonusapp.activity.campaigntrace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListOutput;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.input.campaign.apptrackinglist.CampaignAppTrackingListWithHeaderInput;

import java.util.ArrayList;
import java.util.Arrays;

import common.SessionInfo;
import o.ParameterCache;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Campaign tracking, opened from the More menu without a campaign: it takes the customer's active
 * cards from the held card list, selects the first, and asks for that card's tracked campaigns,
 * where the request bean's hidden header stops it.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class CampaignTraceActivityTest {
    @After
    public void clearSession() {
        ParameterCache.clearCardListAndAll();
        SessionInfo.setLoginLevel(0);
    }

    /**
     * The masked number ends in the id's length. "closed" and "active" both have six letters, so
     * the two cards share one mask and differ only by id and status.
     */
    private static CardItem card(String id, String status) {
        CardItem card = new CardItem();
        card.setCardId(id);
        card.setCardStatus(status);
        card.setCardMaskedNumber("5400********000" + id.length());
        return card;
    }

    @Test
    public void theTraceSelectsTheFirstActiveCardAndAsksForItsCampaigns() throws Exception {
        CustomerCardListOutput cards = new CustomerCardListOutput();
        cards.cardList = new ArrayList<>(Arrays.asList(card("closed", "K"), card("active", "A")));
        CustomerCardListWithHeaderOutput held = new CustomerCardListWithHeaderOutput();
        held.setResponseData(cards);
        // getDeclaredMethod needs the exact declared parameter type, BaseOutputBean, not the
        // subclass that is passed in. setAccessible lets the test call the method despite its
        // access.
        java.lang.reflect.Method setCardList = ParameterCache.class.getDeclaredMethod("setCardList", BaseOutputBean.class);
        setCardList.setAccessible(true);
        setCardList.invoke(null, held);
        SessionInfo.setLoginLevel(1);

        ActivityController<CampaignTraceActivity> controller = Robolectric.buildActivity(CampaignTraceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CampaignTraceActivity.class));
        Throwable stop = ScreenStop.root(ScreenStop.setUp(controller));
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException && stop.getMessage().contains("hidden"));
        // A frame matching the request bean class anywhere in the trace sets the flag, and |=
        // keeps it true once it is set.
        boolean atTrackingList = false;
        for (StackTraceElement frame : stop.getStackTrace()) {
            atTrackingList |= frame.getClassName().equals(CampaignAppTrackingListWithHeaderInput.class.getName());
        }
        assertTrue(atTrackingList);
        CampaignTraceActivity trace = controller.get();
        // selectedCard is read straight from the activity field. "active" confirms the second
        // entry was picked.
        assertEquals("active", trace.selectedCard.cardId);
        assertEquals(trace.getString(R.string.campaign_trace), ((TextView) trace.findViewById(R.id.activityHeaderTitleTextView)).getText().toString());
    }
}
