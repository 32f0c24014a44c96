package com.solrotro.bonusapp.activity.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.payments.ScreenStop;
import com.solrotro.bonusapp.data.input.card.customer.CustomerCardListWithHeaderInput;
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
        assertEquals(contract.getString(R.string.inv_creat_cntr), ((TextView) contract.findViewById(R.id.header_title)).getText().toString());
        assertNull(contract.saveType);
        assertNull(contract.cardAdapter1);
    }
}
