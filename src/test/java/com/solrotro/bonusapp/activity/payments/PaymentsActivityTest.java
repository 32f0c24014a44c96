/*
 * Runs the card debt payment screen without a server. Each test builds the activity with the
 * carousel's card extras and lets setup halt at the account list request. It then hands answers to
 * listeners by hand: the activity's CustomerAccountCallback gets the accounts, and the fragment's
 * PaymentCallback, built by reflection, gets the card detail. Halts raised during these steps are
 * caught and checked with ScreenStop, so pages and views exist only as far as their creation got.
 * The first test picks a type and an account, pays the total and inspects the confirmation; the
 * second checks that a postpone option stays hidden.
 */
package com.solrotro.bonusapp.activity.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.data.input.card.detail.CardDetailWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.customerinformation.CustomerAccountListWithHeaderInput;
import com.solrotro.bonusapp.data.input.pcm.offerlist.OfferListWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailHeader;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountListOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountListWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.expandablecombo.ExpandableComboControl;
import core.ServiceClient;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import o.SingleCardPaymentFragment;

@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class PaymentsActivityTest {
    @Test
    public void cardDebtPaymentAsksForTheAccountsAndTheCardThenAPickedTypeAndAccountReachTheConfirmation() {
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
        CustomerAccountItem account = new CustomerAccountItem();
        account.setCurrencyCode("USD");
        account.setAccountNum(new BigDecimal("7654321"));
        account.setUnitNum(new BigDecimal("12"));
        // The unit number, account number and unit name come back on the confirmation as "12 -
        // 7654321 Merkez".
        account.setUnitName("Merkez");
        CustomerAccountListWithHeaderOutput accounts = new CustomerAccountListWithHeaderOutput();
        accounts.setResponseData(new CustomerAccountListOutput(new ArrayList<>(Collections.singletonList(account))));
        // The callback, the visibility change and the idle share one try, since the halt at the
        // card detail request may come from any of them. The caught throwable is then checked
        // against that request.
        Throwable stop = null;
        try {
            // CustomerAccountCallback is an inner class, so it is built on the activity instance
            // with payments.new.
            payments.new CustomerAccountCallback((byte) 0).onReceived(accounts);
            controller.visible();
            shadowOf(Looper.getMainLooper()).idle();
        } catch (Throwable thrown) {
            stop = thrown;
        }
        ScreenStop.assertRequestBeanStop(stop, CardDetailWithHeaderInput.class);
        // The view pager holds two pages once the accounts are in.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) payments.findViewById(R.id.payments_viewpager)).getAdapter().getCount());

        // The card's detail comes in (a USD debt) to the request's listener: its payment type and
        // then the account are picked in their combos, the total debt chosen, and Pay opens the
        // confirmation with them.
        SingleCardPaymentFragment single = (SingleCardPaymentFragment) payments.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof SingleCardPaymentFragment).findFirst().get();
        CardDetailHeader header = new CardDetailHeader();
        // The debt has a total of 100 and a minimum of 20. The total is what the later radio
        // choice pays.
        header.setCurrencyCode("840");
        header.setOutstandingTotalBalanceAmount(new BigDecimal("100"));
        header.setOutstandingMinimumBalanceAmount(new BigDecimal("20"));
        CardDetailOutput detail = new CardDetailOutput();
        detail.setHeaderList(new ArrayList<>(Collections.singletonList(header)));
        CardDetailWithHeaderOutput detailAnswer = new CardDetailWithHeaderOutput();
        detailAnswer.setResponseData(detail);
        // PaymentCallback is an inner class of the fragment, loaded by name and constructed with
        // the fragment as its enclosing instance, so the detail answer reaches that fragment's own
        // listener.
        ServiceClient.Listener detailListener = (ServiceClient.Listener) ReflectionHelpers.callConstructor(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "o.SingleCardPaymentFragment$PaymentCallback"), ReflectionHelpers.ClassParameter.from(SingleCardPaymentFragment.class, single));
        detailListener.onReceived(detailAnswer);
        // The page's creation ended at that stop, so its views are reached through the fragment.
        View page = ((View) ReflectionHelpers.getField(ReflectionHelpers.getField(single, "views"), "payButton")).getRootView();
        tapFirstRow(page, R.id.payments_payment_type);
        tapFirstRow(page, R.id.payments_account_list);
        // Choosing the total makes the amount the debt's 100, which the confirmation gets as
        // 100.00. BigDecimal.equals also compares scale, so "100" would not match.
        page.findViewById(R.id.radio_payment_type_total).performClick();
        page.findViewById(R.id.payments_paybutton).performClick();
        Intent confirm = shadowOf(payments).getNextStartedActivity();
        assertEquals(SingleCardPaymentConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(new BigDecimal("100.00"), confirm.getSerializableExtra("payments_payment_amount"));
        // The IllegalStateException from the retried transaction is expected and swallowed.
        // Anything else still fails the test.
        try {
            shadowOf(Looper.getMainLooper()).idle(); // the page's stopped transaction is tried again and refused
        } catch (IllegalStateException alreadyAdded) {
        }
        // Created, it shows what it confirms; its card carousel stops when laid out (product relations).
        SingleCardPaymentConfirmActivity confirmation = Robolectric.buildActivity(SingleCardPaymentConfirmActivity.class, confirm).create().get();
        // The payment type shows the account's currency code, USD.
        assertEquals("USD", ((TextView) confirmation.findViewById(R.id.payments_single_confirm_payment_type)).getText().toString());
        assertEquals("12 - 7654321 Merkez", ((TextView) confirmation.findViewById(R.id.payments_single_confirm_account)).getText().toString());
    }

    @Test
    public void aTlDebtsPaymentTypeCanBePickedBeforeItsPostponeOffersArrive() {
        Intent intent = new Intent()
                .putExtra("settings_carousel_selected_card_number_masked", "5400 01** **** 1234")
                .putExtra("settings_carousel_selected_card_reference_number", "1");
        ActivityController<PaymentsActivity> controller = Robolectric.buildActivity(PaymentsActivity.class, intent);
        // Here the halt at setup is not checked; the test only needs the activity setup reached.
        ScreenStop.setUp(controller);
        PaymentsActivity payments = controller.get();
        LoggedInCards.keep(LoggedInCards.card("1", "C", "M", "A"));
        CustomerAccountItem account = new CustomerAccountItem();
        // The account's currency is the currency_949 string, paired with the detail header's 949
        // code below.
        account.setCurrencyCode(payments.getString(R.string.currency_949));
        account.setAccountNum(new BigDecimal("7654321"));
        account.setUnitNum(new BigDecimal("12"));
        CustomerAccountListWithHeaderOutput accounts = new CustomerAccountListWithHeaderOutput();
        accounts.setResponseData(new CustomerAccountListOutput(new ArrayList<>(Collections.singletonList(account))));
        // The halt raised inside this block is not asserted, unlike in the first test. Only the
        // fragment it leaves behind is used.
        ScreenStop.of(() -> {
            payments.new CustomerAccountCallback((byte) 0).onReceived(accounts);
            controller.visible();
            shadowOf(Looper.getMainLooper()).idle();
        });
        SingleCardPaymentFragment single = (SingleCardPaymentFragment) payments.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof SingleCardPaymentFragment).findFirst().get();
        CardDetailHeader header = new CardDetailHeader();
        header.setCurrencyCode("949");
        header.setOutstandingTotalBalanceAmount(new BigDecimal("100"));
        header.setOutstandingMinimumBalanceAmount(new BigDecimal("20"));
        CardDetailOutput detail = new CardDetailOutput();
        detail.setHeaderList(new ArrayList<>(Collections.singletonList(header)));
        CardDetailWithHeaderOutput detailAnswer = new CardDetailWithHeaderOutput();
        detailAnswer.setResponseData(detail);
        ServiceClient.Listener detailListener = (ServiceClient.Listener) ReflectionHelpers.callConstructor(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "o.SingleCardPaymentFragment$PaymentCallback"), ReflectionHelpers.ClassParameter.from(SingleCardPaymentFragment.class, single));
        // The TL debt asks for its postpone offers; the type is picked before they come in.
        ScreenStop.assertRequestBeanStop(ScreenStop.of(() -> detailListener.onReceived(detailAnswer)), OfferListWithHeaderInput.class);
        View page = ((View) ReflectionHelpers.getField(ReflectionHelpers.getField(single, "views"), "payButton")).getRootView();
        tapFirstRow(page, R.id.payments_payment_type);
        // With the offers not yet answered, the statement postpone radio stays GONE after the type
        // is picked.
        assertEquals(View.GONE, page.findViewById(R.id.radio_payment_type_statement_postpone).getVisibility());
    }

    /**
     * Taps row 0 of an expandable combo's dropdown list. getView(0, null, rows) builds a fresh row
     * view to pass as the clicked view, and performItemClick with position 0 and id 0 calls the
     * list's item click listener.
     */
    private static void tapFirstRow(View page, int comboId) {
        ListView rows = ((ExpandableComboControl) page.findViewById(comboId)).collapsibleAreaUp;
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
    }

    @After
    public void forgetCards() {
        LoggedInCards.clear();
    }
}
