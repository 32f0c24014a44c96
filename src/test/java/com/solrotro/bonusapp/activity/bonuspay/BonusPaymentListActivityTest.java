/*
 * Opens the bonus-pay list with a card's product and reference numbers as extras; its creation
 * asks for the payments and must stop while building the TransactionListInput request. What it
 * built by then is checked: title, the trimmed card id and a visible how-to button, whose click
 * starts the video player with the how-to video extra. The detail tabs are then opened with a
 * waiting payment and the card left in ParamStore; their creation must stop while building the
 * detail request, after the two-page pager, the view model's payment and the visible tabs are in
 * place.
 */
package com.solrotro.bonusapp.activity.bonuspay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.input.bonuspay.TransactionListInput;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.TxnDetailInputWithHeader;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;

import common.PaymentTransactionItem;
import java.math.BigDecimal;
import java.util.Collections;
import o.ParamStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * B1: the IGA pass's redirect (or the cancel result's button) opens the bonus-pay list with the card; it asks for
 * the payments (bonuspay/getTransactionList) and stops at that request bean's hidden header. Its how-to button plays
 * the video; a tapped waiting payment opens the detail tabs, whose card tab asks for the payment's detail and stops
 * at its request bean too.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class BonusPaymentListActivityTest {
    @Test
    public void theListAsksForThePaymentsThenTheDetailTabsAskForThePaymentsDetail() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BonusPaymentListActivity.class);
        open.putExtra("settings_carousel_selected_card_product_number", "0");
        // The spaces around the reference number are deliberate: the card id check below expects
        // "C1", so the screen trims it.
        open.putExtra("settings_carousel_selected_card_reference_number", " C1 ");
        ActivityController<BonusPaymentListActivity> controller = Robolectric.buildActivity(BonusPaymentListActivity.class, open);
        // setUp returns the throwable creation stopped at; the screen is read afterwards as far as
        // it was built.
        Throwable stop = ScreenStop.setUp(controller);
        ScreenStop.assertRequestBeanStop(stop, TransactionListInput.class);
        BonusPaymentListActivity list = controller.get();
        assertEquals(list.getString(R.string.bonus_pay_title), ((TextView) list.findViewById(R.id.activityHeaderTitleTextView)).getText().toString());
        assertEquals("C1", list.selectedCard.getCardId());
        assertEquals(View.VISIBLE, list.findViewById(R.id.howto_video).getVisibility());

        list.findViewById(R.id.howto_video).performClick();
        Intent video = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(list.getString(R.string.how_to_garantipay_video), video.getStringExtra("VideoPlayer"));
        // The video screen is built from the started intent to show it can be created with that
        // extra.
        Robolectric.buildActivity(VideoPlayerActivity.class, video).setup();

        // The detail tabs, as the list's row opens them: the payment and card are left in ParamStore.
        ParameterOutput environment = new ParameterOutput();
        environment.parameterCode = "SHOPPING_LOAN_ENVIRONMENT_STATUS";
        environment.parameterValue = "ENV-PROD";
        // The environment parameter is given before the tabs are opened.
        BonusApplication.setCommonParameters(Collections.singletonList(environment));
        PaymentTransactionItem payment = new PaymentTransactionItem();
        payment.garantipayId = "G1";
        payment.merchantId = BigDecimal.TEN;
        payment.terminalId = BigDecimal.ONE;
        payment.statusCode = "W";
        payment.gpayType = "2";
        // The tabs' intent carries no extras, so the payment and card reach them only through
        // ParamStore under these two keys.
        ParamStore.put("selected_payment", payment);
        ParamStore.put("selected_card", list.selectedCard);
        ActivityController<GpayDetailTabActivity> tabs = Robolectric.buildActivity(GpayDetailTabActivity.class,
                new Intent(list, GpayDetailTabActivity.class));
        stop = ScreenStop.setUp(tabs);
        ScreenStop.assertRequestBeanStop(stop, TxnDetailInputWithHeader.class);
        GpayDetailTabActivity detail = tabs.get();
        // The pager must already hold its two pages when the request stops the creation.
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.gpay_viewpager)).getAdapter().getCount());
        // viewModel$delegate is the Kotlin property delegate behind the screen's view model; its
        // payment carries the gpay type 2 given above as trxType.
        assertEquals("2", ((VMGpayDetailTab) detail.viewModel$delegate.getValue()).getPaymentTrxObject().trxType);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.gpay_tabs).getVisibility());
    }
}
