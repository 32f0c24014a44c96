package com.solrotro.bonusapp.activity.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.data.input.card.detail.CardDetailWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.customerinformation.CustomerAccountListWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountListOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountListWithHeaderOutput;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class PaymentsActivityTest {
    @Test
    public void cardDebtPaymentOpensForTheMenusCardAndAsksForTheAccountsUntilTheHiddenRequestHeader() {
        // The payments menu opens it with the card its carousel shows.
        Intent intent = new Intent()
                .putExtra("settings_carousel_selected_card_number_masked", "5400 01** **** 1234")
                .putExtra("settings_carousel_selected_card_reference_number", "1");
        ActivityController<PaymentsActivity> controller = Robolectric.buildActivity(PaymentsActivity.class, intent);
        ScreenStop.assertRequestBeanStop(ScreenStop.setUp(controller), CustomerAccountListWithHeaderInput.class);
        PaymentsActivity payments = controller.get();
        assertEquals(payments.getString(R.string.card_payments), ((TextView) payments.findViewById(R.id.activityHeaderTitleTextView)).getText().toString());
        assertNotNull(payments.findViewById(R.id.payments_tabs));
        assertNotNull(payments.findViewById(R.id.payments_viewpager));

        // The accounts arrive: the single-card page opens on the card and asks for its detail.
        LoggedInCards.keep(LoggedInCards.card("1", "C", "M", "A"));
        CustomerAccountListWithHeaderOutput accounts = new CustomerAccountListWithHeaderOutput();
        accounts.setResponseData(new CustomerAccountListOutput(new ArrayList<>(Collections.singletonList(new CustomerAccountItem()))));
        Throwable stop = null;
        try {
            payments.new CustomerAccountCallback((byte) 0).onReceived(accounts);
            controller.visible();
            shadowOf(Looper.getMainLooper()).idle();
        } catch (Throwable thrown) {
            stop = thrown;
        }
        ScreenStop.assertRequestBeanStop(stop, CardDetailWithHeaderInput.class);
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) payments.findViewById(R.id.payments_viewpager)).getAdapter().getCount());
    }

    @After
    public void forgetCards() {
        LoggedInCards.clear();
    }
}
