/*
 * Tests the payment menu's twelve slots in three ways. It checks their default jobs, how a
 * menu-order parameter list handed to ParameterListCallback reorders them, and which logged-in
 * cards let the card-debt slot open. With no cached cards, setup halts at the card list request.
 * With cards kept through LoggedInCards, setup goes on to the menu-order request, which
 * openWithCards answers with an empty list. @After clears the card cache after each test.
 */
package com.solrotro.bonusapp.activity.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.moneysend.MoneysendActivity;
import com.solrotro.bonusapp.data.input.card.customer.CustomerCardListWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.parameterlist.ParameterListWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import o.ParameterListCallback;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class PaymentMenuActivityTest {
    private static PaymentMenuActivity open() {
        ActivityController<PaymentMenuActivity> controller = Robolectric.buildActivity(PaymentMenuActivity.class, new Intent());
        ScreenStop.assertRequestBeanStop(ScreenStop.setUp(controller), CustomerCardListWithHeaderInput.class);
        return controller.get();
    }

    private static String startedScreen(PaymentMenuActivity menu) {
        // getNextStartedActivity removes the intent it returns, so each call sees only what was
        // started since the last one.
        return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void paymentsMenuShowsItsSlotsAndLoadsTheCardsUntilTheHiddenRequestHeader() {
        PaymentMenuActivity menu = open();
        assertEquals(menu.getString(R.string.payment_menu_header), ((TextView) menu.findViewById(R.id.activityHeaderTitleTextView)).getText().toString());
        assertEquals(menu.getString(R.string.payment_menu_item1), menu.binding.item1Text.getText().toString());
    }

    @Test
    public void theMenuOrderGivesTheSlotsTheirJobsByOrderNumberAndAShortListKeepsTheDefaults() {
        PaymentMenuActivity menu = open();
        List<ParameterOutput> order = new ArrayList<>();
        // There are twelve codes, one per slot.
        String[] codes = {"CBR1", "IPY1", "FQMN", "HCE1", "CLPM", "MTV1", "MNYS", "OBCL", "FQTL", "CLPC", "OBCM", "ICT1"};
        for (int i = 0; i < codes.length; i++) {
            ParameterOutput entry = new ParameterOutput();
            entry.parameterCode = codes[i];
            entry.parameterValue = "slot " + codes[i];
            // The order number is 12 - i, so ICT1 gets 1 and CBR1 gets 12. Sorting by order number
            // reverses the list: ICT1 lands in slot 1, and MNYS, at index 6 with order 6, lands in
            // slot 6.
            entry.orderNum = BigDecimal.valueOf(codes.length - i); // listed last first
            order.add(entry);
        }
        ParameterListWithHeaderOutput answer = new ParameterListWithHeaderOutput();
        answer.responseData = new ParameterListOutput();
        // Only the first 11 entries are sent, one short of twelve, and slot 6 keeps its default
        // job. subList is copied into a new ArrayList before it is handed over.
        answer.responseData.parameterList = new ArrayList<>(order.subList(0, 11));
        new ParameterListCallback(menu).accept(answer);
        menu.binding.item6.performClick(); // default sixth slot: vehicle tax
        assertEquals(MtvPaymentsActivity.class.getName(), startedScreen(menu));

        // All twelve are sent now, so the order is applied and the slot texts come from the
        // entries' values.
        answer.responseData.parameterList = order;
        new ParameterListCallback(menu).accept(answer);
        assertEquals("slot ICT1", menu.binding.item1Text.getText().toString());
        assertEquals("slot MNYS", menu.binding.item6Text.getText().toString());
        menu.binding.item6.performClick();
        // Slot 6 now holds MNYS, and tapping it opens the money send screen.
        assertEquals(MoneysendActivity.class.getName(), startedScreen(menu));
    }

    @Test
    public void aMenuOrderWithoutAListKeepsTheDefaults() {
        PaymentMenuActivity menu = open();
        ParameterListWithHeaderOutput answer = new ParameterListWithHeaderOutput();
        answer.responseData = new ParameterListOutput();
        // The answer carries a ParameterListOutput whose parameterList is never assigned. The
        // defaults stay.
        new ParameterListCallback(menu).accept(answer);
        menu.binding.item6.performClick(); // default sixth slot: vehicle tax
        assertEquals(MtvPaymentsActivity.class.getName(), startedScreen(menu));
    }

    @After
    public void forgetCards() {
        LoggedInCards.clear();
    }

    /** The menu with the login's cards, stopped at its menu-order request, its slots given their default jobs. */
    private static PaymentMenuActivity openWithCards(CardItem... cards) {
        // With cards in the cache, setup skips the card list request and halts at the menu-order
        // request instead.
        LoggedInCards.keep(cards);
        ActivityController<PaymentMenuActivity> controller = Robolectric.buildActivity(PaymentMenuActivity.class, new Intent());
        ScreenStop.assertRequestBeanStop(ScreenStop.setUp(controller), ParameterListWithHeaderInput.class);
        ParameterListWithHeaderOutput noOrder = new ParameterListWithHeaderOutput();
        noOrder.responseData = new ParameterListOutput();
        noOrder.responseData.parameterList = new ArrayList<>();
        // An empty order list leaves the slots on their defaults, with slot 1 for card debt.
        new ParameterListCallback(controller.get()).accept(noOrder);
        return controller.get();
    }

    @Test
    public void cardDebtOpensOnlyForAnOpenMainCreditCard() {
        // Debit, supplementary and closed credit cards: the slot explains and opens nothing.
        PaymentMenuActivity menu = openWithCards(LoggedInCards.card("1", "D", "M", "A"),
                LoggedInCards.card("2", "C", "S", "A"), LoggedInCards.card("3", "C", "M", "K"));
        // All three cards reach menu.cards even though none of them qualifies for the card-debt
        // slot.
        assertEquals(3, menu.cards.size());
        menu.binding.item1.performClick();
        // The message dialog is added through a fragment transaction, which runs only when the
        // main looper is idled. Only after that can it be found by tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(menu.getFragmentManager().findFragmentByTag("MESSAGE_DIALOG"));
        assertNull(shadowOf(menu).getNextStartedActivity());

        // A single open main credit card (C, M, A) is enough for the card-debt slot to open the
        // payments screen.
        menu = openWithCards(LoggedInCards.card("4", "C", "M", "A"));
        menu.binding.item1.performClick();
        assertEquals(PaymentsActivity.class.getName(), startedScreen(menu));
    }
}
