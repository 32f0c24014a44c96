package com.solrotro.bonusapp.activity.istanbulcard.load;

import com.solrotro.bonusapp.ScreenStop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.IstanbulCardOperationsOutput;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list.IstanbulCardItem;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list.IstanbulCardLoadInfo;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerInformationOutput;
import common.PaymentSource;
import java.math.BigDecimal;
import o.ParameterCache;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * I3: loading balance onto an Istanbulkart, opened with the card and the load limits the card's
 * detail screen hands over; it shows the card's balance, loads the customer's cards to pay with,
 * and on Continue checks the payment method and the amount before asking for the invoice.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class IstanbulCardLoadBalanceActivityTest {

    private Throwable stop;

    private IstanbulCardLoadBalanceActivity open() {
        IstanbulCardOperationsOutput detail = new IstanbulCardOperationsOutput();
        detail.setBalanceInd(" y ");
        detail.setBalanceAmount(new BigDecimal("45.5"));
        detail.setReservedAmount(BigDecimal.ZERO);
        IstanbulCardItem card = new IstanbulCardItem();
        card.setIstCardNum("1234567890");
        card.setCardDetail(detail);
        IstanbulCardLoadInfo limits = new IstanbulCardLoadInfo();
        limits.setLoadPriceMin(new BigDecimal(20));
        limits.setLoadPriceMax(new BigDecimal(500));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IstanbulCardLoadBalanceActivity.class);
        intent.putExtra("istanbul.card.detail.extra", card);
        intent.putExtra("istanbul.card.load.info", limits);
        ParameterCache.clearCardList();
        ActivityController<IstanbulCardLoadBalanceActivity> controller = Robolectric.buildActivity(IstanbulCardLoadBalanceActivity.class, intent);
        stop = null;
        try {
            controller.setup();
        } catch (Throwable thrown) {
            stop = ScreenStop.root(thrown);
        }
        return controller.get();
    }

    private Throwable clickContinue(IstanbulCardLoadBalanceActivity screen) {
        try {
            screen.binding.continueButton.performClick();
            return null;
        } catch (Throwable thrown) {
            return ScreenStop.root(thrown);
        }
    }

    @Test
    public void theCardsBalanceShowsThenTheCardsToPayWithAreAskedFor() {
        IstanbulCardLoadBalanceActivity screen = open();
        VMIstanbulCardLoadBalance viewModel = screen.getViewModel();
        assertEquals("45,50 " + screen.getString(com.solrotro.bonusapp.R.string.currency_949), viewModel.getBalanceAmount().getValue());
        assertEquals(Boolean.FALSE, viewModel.isReservedVisible().getValue());
        for (android.widget.RadioButton price : new android.widget.RadioButton[] {screen.binding.firstAmountRadio, screen.binding.secondAmountRadio,
                screen.binding.thirdAmountRadio, screen.binding.otherAmountRadio}) {
            assertTrue(price.getText().length() > 0);
        }
        // The customer's card list is not cached: its request bean stops at the hidden header.
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException);
        assertTrue(stop.getMessage().contains("hidden"));
    }

    @Test
    public void continueNeedsAPaymentMethodAPriceAndAnAmountWithinTheLimits() {
        IstanbulCardLoadBalanceActivity screen = open();
        VMIstanbulCardLoadBalance viewModel = screen.getViewModel();
        assertNull(clickContinue(screen));
        assertEquals(View.VISIBLE, screen.binding.paymentMethodCombo.expandComboError.getVisibility());

        // The end of the card chain, as the card list and the customer's information leave it.
        viewModel.setCustomerInformation(new CustomerInformationOutput());
        CardItem card = new CardItem();
        card.setCardId("C1");
        card.setCardType("C");
        card.seteCommerceIndicator("Y");
        viewModel.setPaymentData(new PaymentSource("C", "C1", card, null));
        // No price chosen yet.
        assertNull(clickContinue(screen));
        assertEquals(View.VISIBLE, screen.binding.priceErrorText.getVisibility());

        // A preset price goes on to the invoice request, whose bean stops at its hidden header.
        screen.binding.secondAmountRadio.setChecked(true);
        Throwable invoice = clickContinue(screen);
        assertTrue(String.valueOf(invoice), invoice instanceof ClassNotFoundException);
        assertEquals(new BigDecimal(20), viewModel.getSelectedPrice());

        // Another amount must lie within the card's load limits (20..500), both included, to the cent.
        screen.binding.otherAmountRadio.setChecked(true);
        screen.binding.amountText.setAmountText("500", "01", "TL");
        assertNull(clickContinue(screen));
        screen.binding.amountText.setAmountText("19", "99", "TL");
        assertNull(clickContinue(screen));
        screen.binding.amountText.setAmountText("500", "00", "TL");
        assertTrue(clickContinue(screen) instanceof ClassNotFoundException);
        assertEquals(0, new BigDecimal(500).compareTo(viewModel.getSelectedPrice()));
    }
}
