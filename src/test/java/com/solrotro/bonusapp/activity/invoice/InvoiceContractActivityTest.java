package com.solrotro.bonusapp.activity.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.payments.LoggedInCards;
import com.solrotro.bonusapp.data.input.card.customer.CustomerCardListWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class InvoiceContractActivityTest {
    @Test
    public void newBillInstructionShowsItsFormAndLoadsTheCardsUntilTheHiddenRequestHeader() {
        // The payments menu's instruction slot opens it with an empty bundle.
        ActivityController<InvoiceContractActivity> controller =
                Robolectric.buildActivity(InvoiceContractActivity.class, new Intent().putExtras(new Bundle()));
        ScreenStop.assertRequestBeanStop(ScreenStop.setUp(controller), CustomerCardListWithHeaderInput.class);
        InvoiceContractActivity contract = controller.get();
        assertEquals(contract.getString(R.string.inv_creat_cntr), ((TextView) contract.findViewById(R.id.activityHeaderTitleTextView)).getText().toString());
        assertNull(contract.saveType);
        assertNull(contract.cardAdapter1);
    }

    @After
    public void forgetCards() {
        LoggedInCards.clear();
    }

    private static InvoiceContractActivity openWithCards(CardItem... cards) {
        LoggedInCards.keep(cards);
        return Robolectric.buildActivity(InvoiceContractActivity.class, new Intent().putExtras(new Bundle())).setup().get();
    }

    @Test
    public void anInstructionIsPaidByMainCreditCardsAndTheSecondMethodNeedsASecondCard() {
        // Debit and supplementary cards are left out: one usable card, no second method.
        InvoiceContractActivity contract = openWithCards(LoggedInCards.card("1", "C", "M", "A"),
                LoggedInCards.card("2", "D", "M", "A"), LoggedInCards.card("3", "C", "S", "A"));
        assertEquals(1, contract.cardAdapter1.getCount());
        assertEquals("1", contract.cardAdapter1.filteredItems.get(0).data.id);
        assertEquals(View.VISIBLE, contract.paymentLayout1.getVisibility());
        assertEquals(View.GONE, contract.paymentLayout2.getVisibility());
        assertEquals(contract.getString(R.string.please_select), contract.paymentCombo1.subTitle1TextView.getText().toString());

        contract = openWithCards(LoggedInCards.card("1", "C", "M", "A"), LoggedInCards.card("4", "C", "M", "A"));
        assertEquals(View.VISIBLE, contract.paymentLayout2.getVisibility());
        contract.onInvoiceSelected("4", 1, true, false);
        assertEquals("4", contract.selectedIds[1]);
        assertEquals(contract.cardAdapter1.filteredItems.get(1).data.subtitle, contract.paymentCombo1.subTitle1TextView.getText().toString());
        assertEquals(View.VISIBLE, contract.paymentCombo1.subTitleLayout.getVisibility());
    }
}
