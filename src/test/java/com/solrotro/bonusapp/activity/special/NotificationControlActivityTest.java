package com.solrotro.bonusapp.activity.special;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.payments.LoggedInCards;
import com.solrotro.bonusapp.activity.settings.notifications.NotificationsResultActivity;
import com.solrotro.bonusapp.data.input.card.statement.StatementAssetWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.DefinitionInputItem;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.NotifDefOperationInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;

import java.math.BigDecimal;

import common.SessionInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The spending control panel (P3), logged in with a held card list: the carousel selects the card
 * and the screen stops at its statement asset request's bean. A limit is saved only from 1 up to the
 * card's total limit; a valid one goes to the notification result screen (E12) as a card-based
 * definition.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class NotificationControlActivityTest {

    @After
    public void tearDown() {
        LoggedInCards.clear();
        SessionInfo.setLoginLevel(0);
    }

    @Test
    public void theCardStopsAtItsStatementRequestAndAValidLimitGoesToTheResultScreen() {
        SessionInfo.setLoginLevel(2);
        CardItem card = LoggedInCards.card("1", "C", "M", "A");
        card.setTotalLimitAmount(new BigDecimal("5000"));
        LoggedInCards.keep(card);
        ActivityController<NotificationControlActivity> controller = Robolectric.buildActivity(NotificationControlActivity.class);
        ScreenStop.assertRequestBeanStop(ScreenStop.setUp(controller), StatementAssetWithHeaderInput.class);
        NotificationControlActivity screen = controller.get();
        // The screen lays out: each label row's wrapper carries the row's own layout params.
        screen.getWindow().getDecorView().measure(0, 0);
        assertEquals("1", screen.selectedCard.getCardId());

        screen.views.tlAmount.setAmount(new BigDecimal("0.50"));
        screen.views.tlButton.performClick();
        assertTrue(screen.views.tlAmount.isErroneous());
        screen.views.tlAmount.setAmount(new BigDecimal("5000.01"));
        screen.views.tlButton.performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.views.tlAmount.setAmount(new BigDecimal("5000"));
        screen.views.tlButton.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NotificationsResultActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("is_from_special", false));
        NotifDefOperationInput definition = (NotifDefOperationInput) next.getSerializableExtra("settings_notif_def_input");
        assertEquals("ETB", definition.getDefinitionType());
        assertEquals("Y", definition.getCardBasedInd());
        DefinitionInputItem item = definition.getDefinitionList().get(0);
        assertEquals("1", item.getDataKey1());
        assertEquals("949", item.getDataKey2());
        assertEquals(0, new BigDecimal("5000").compareTo(item.getDataValueAmount()));
    }
}
