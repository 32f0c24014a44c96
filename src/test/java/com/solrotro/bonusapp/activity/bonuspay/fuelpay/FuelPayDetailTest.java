/*
 * Tests the fuel payment detail screen, opened as its route opens it: FuelPayDetailRoute launches
 * from a plain BaseBonusActivity, and the intent it starts is built into FuelPayDetailActivity.
 * The saved "FuelPayOnboardValue" preference decides whether the onboarding opens first.
 * answeredDetail feeds the detail its answers by hand, in order: stations, cards, card detail,
 * transaction options. Each request must stop at its request bean, caught through ScreenStop,
 * before the next answer is given. The form tests then fill fields, tap past the click guard and
 * check error texts, the stored FuelPayment and the confirmation screen.
 */
package com.solrotro.bonusapp.activity.bonuspay.fuelpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.settings.SettingsState;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.data.input.bonuspay.MerchantStationListInput;
import com.solrotro.bonusapp.data.input.bonuspay.SendPaymentInput;
import com.solrotro.bonusapp.data.input.bonuspay.TransactionOptionsInput;
import com.solrotro.bonusapp.data.input.card.customer.CustomerCardListWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.detail.CardDetailWithHeaderInput;
import com.solrotro.bonusapp.data.output.bonuspay.MerchantStationListOutput;
import com.solrotro.bonusapp.data.output.bonuspay.MerchantStationListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.MerchantStationOutput;
import com.solrotro.bonusapp.data.output.bonuspay.TransactionOptionsOutput;
import com.solrotro.bonusapp.data.output.bonuspay.TransactionOptionsWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListOutput;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailWithHeaderOutput;
import com.google.gson.Gson;
import android.view.View;
import android.widget.TextView;

import common.FuelPayDetailRoute;
import common.FuelPayment;
import common.SessionInfo;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import o.CardListResponseHandler;
import o.ParamStore;
import o.ParameterCache;
import org.junit.After;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * B3: the fuel detail, opened as its route opens it.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class FuelPayDetailTest {
    /**
     * Writes the onboarding step to the app's private preferences with commit, so it is stored
     * before the screen reads it; the tests use 0 to get the onboarding and 2 to go straight to
     * the stations.
     */
    private static void onboardValue(int value) {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE)
                .edit().putInt("FuelPayOnboardValue", value).commit();
    }

    /**
     * Going through the route gives the detail exactly the intent the route makes; the class check
     * fails fast if the route started a different screen.
     */
    private static FuelPayDetailActivity openDetail() {
        BaseBonusActivity menu = Robolectric.buildActivity(BaseBonusActivity.class).setup().get();
        FuelPayDetailRoute.create().launch(menu, null);
        Intent open = shadowOf(menu).getNextStartedActivity();
        assertEquals(FuelPayDetailActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(FuelPayDetailActivity.class, open).setup().get();
    }

    @Test
    public void aFirstVisitOpensTheOnboardingThenTheDetailAsksForTheStations() {
        onboardValue(0);
        FuelPayDetailActivity detail = openDetail();
        // Advancing the main looper by 250 ms lets the detail's delayed start run, which opens the
        // onboarding for step 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        ShadowActivity.IntentForResult onboarding = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(FuelPayOnboarding1Activity.class.getName(), onboarding.intent.getComponent().getClassName());
        // The onboarding is started for result with request code 651, which the onboarding test
        // shows it hands back.
        assertEquals(651, onboarding.requestCode);

        // Raising the stored step to 2 before the result arrives lets the detail go on to ask for
        // stations instead of onboarding again.
        onboardValue(2);
        Throwable stop = null;
        try {
            // Delivering the result makes the detail send the station request, whose exception is
            // caught and checked below.
            shadowOf(detail).receiveResult(onboarding.intent, 0, null);
        } catch (Throwable thrown) {
            stop = thrown;
        }
        ScreenStop.assertRequestBeanStop(stop, MerchantStationListInput.class);
        // The station request stopped at its bean, so no station list was stored.
        assertNull(detail.stationList);
    }

    @After
    public void backToNoLogin() {
        // answeredDetail raises the login level through a static call, so it is put back to 0
        // after each test.
        SessionInfo.setLoginLevel(0);
    }

    /**
     * Every station shares merchant 77 and terminal 5; the unit count is the number of pumps it
     * offers.
     */
    private static MerchantStationOutput station(int number, String name, int pumps) {
        MerchantStationOutput station = new MerchantStationOutput();
        station.setStationNum(BigDecimal.valueOf(number));
        station.setStationName(name);
        station.setUnitCount(BigDecimal.valueOf(pumps));
        station.setMerchantNum(BigDecimal.valueOf(77));
        station.setTerminalNum(BigDecimal.valueOf(5));
        return station;
    }

    /**
     * The id ends the masked number, and its length sets the ordering number, so "C1" orders 2 and
     * "C22" orders 3. Both limits are fixed: 1234.56 available of 5000 total, which the share test
     * below relies on.
     */
    private static CardItem card(String id, String type, String status) {
        CardItem card = new CardItem();
        card.setCardId(id);
        card.setCardMaskedNumber("5400********" + id);
        card.setCardType(type);
        card.setCardStatus(status);
        card.setProductNumber(BigDecimal.ONE);
        card.setOrderingPreferedNumber(BigDecimal.valueOf(id.length()));
        card.setAvailableLimitAmount(new BigDecimal("1234.56"));
        card.setTotalLimitAmount(new BigDecimal("5000"));
        return card;
    }

    /**
     * Clears the settings click guard before each click, so quick taps in a row are not ignored; a
     * failure here becomes an AssertionError.
     */
    private static void tap(android.app.Activity screen, View view) {
        try {
            SettingsState.pastClickGuard(screen);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }

    /**
     * Returns the field's error text only while its error view is visible, otherwise "", so a
     * field without an error compares as empty.
     */
    private static String error(View field) {
        TextView text = ((com.solrotro.bonusapp.ui.widgetgb.ViewWithErrorView) field).errorTextView;
        return text.getVisibility() == View.VISIBLE ? text.getText().toString() : "";
    }

    /**
     * The answers the detail waits for, one after another (each request stops at its bean): the stations (the
     * saved history keeps only listed stations; the nearest is chosen), the cards (the carousel leaves out debit
     * and closed cards and selects the first, which asks for its detail), the card's detail (then the options),
     * the options (the form, shown once all are in).
     */
    private static FuelPayDetailActivity answeredDetail(int level) {
        onboardValue(2);
        SessionInfo.setLoginLevel(level);
        // The cached card list is cleared so the detail really asks for the cards, which the stop
        // below expects.
        ParameterCache.clearCardList();
        // The history "205&999&101" holds three station numbers; 999 is not among the answered
        // stations, so only 205 and 101 are kept, in that order.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE)
                .edit().putString("StationHistory", "205&999&101").commit();
        // The card carousel's pages read the product relations, as their load keeps them.
        SettingsState.storeProductRelation("[]");
        FuelPayDetailActivity detail = openDetail();
        // The first idle lets the detail send its station request, which must stop at its bean.
        Throwable asked = ScreenStop.of(() -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)));
        ScreenStop.assertRequestBeanStop(asked, MerchantStationListInput.class);

        MerchantStationListOutput list = new MerchantStationListOutput();
        list.setStationList(new ArrayList<>(Arrays.asList(station(101, "MERKEZ", 6), station(205, "KORU", 4))));
        // Station 101 is named nearest, so the station field shows 101 while the kept history
        // order stays 205, 101.
        list.setNearestStation(list.getStationList().get(0));
        MerchantStationListWithHeaderOutput stations = new MerchantStationListWithHeaderOutput();
        stations.setResponseData(list);
        Throwable stop = ScreenStop.of(() -> new FuelPayDetailStationListCallback(detail, true).onReceived(stations));
        ScreenStop.assertRequestBeanStop(stop, CustomerCardListWithHeaderInput.class);
        assertEquals(Arrays.asList(BigDecimal.valueOf(205), BigDecimal.valueOf(101)), Arrays.asList(detail.selectedStationNums));
        assertEquals("101", detail.views.stationText.editText.getText().toString());

        CustomerCardListOutput cardList = new CustomerCardListOutput();
        // Of the three cards, "D1" has type "D" and "C22" has status "K", so only "C1" stays; it
        // is selected and its detail is asked for.
        cardList.cardList = new ArrayList<>(Arrays.asList(card("D1", "D", "A"), card("C22", "K", "K"), card("C1", "K", "A")));
        CustomerCardListWithHeaderOutput cards = new CustomerCardListWithHeaderOutput();
        cards.setResponseData(cardList);
        stop = ScreenStop.of(() -> new CardListResponseHandler(detail).accept(cards));
        ScreenStop.assertRequestBeanStop(stop, CardDetailWithHeaderInput.class);
        assertEquals(1, detail.cardList.size());
        assertEquals("C1", detail.selectedCard.getCardId());

        CardDetailWithHeaderOutput cardDetail = new CardDetailWithHeaderOutput();
        // The card detail is parsed from JSON with one reward of type "B" and amount 500; its
        // answer leads on to the options request.
        cardDetail.setResponseData(new Gson().fromJson("{\"totalRewardList\":[{\"rewardType\":\"B\",\"rewardAmount\":500}]}", CardDetailOutput.class));
        stop = ScreenStop.of(() -> new CardDetailCallback(detail).onReceived(cardDetail));
        ScreenStop.assertRequestBeanStop(stop, TransactionOptionsInput.class);

        TransactionOptionsOutput options = new TransactionOptionsOutput();
        options.setFirmBasedBonusAmount(BigDecimal.ZERO);
        TransactionOptionsWithHeaderOutput optionsAnswer = new TransactionOptionsWithHeaderOutput();
        optionsAnswer.setResponseData(options);
        // The options answer completes the chain; after the looper runs, the payment part must be
        // visible before the detail is returned.
        new TransactionOptionsCallback(detail).onReceived(optionsAnswer);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(View.VISIBLE, detail.views.paymentPart.getVisibility());
        return detail;
    }

    /**
     * The station field offers the saved stations; Continue checks the station, the pump and that the bonus does not
     * pass the payment, then opens the confirmation with the payment; its Confirm stops at the payment request's
     * bean. A result declining the bonuses clears the bonus fields.
     */
    @Test
    public void theAnswersFillTheFormWhoseContinueChecksItThenTheConfirmationSendsThePayment() {
        FuelPayDetailActivity detail = answeredDetail(2);
        // At login level 2 the bonus part is offered.
        assertEquals(View.VISIBLE, detail.views.useBonusPart.getVisibility());

        // The station field's focus offers the kept history (two rows here); a row chooses its station.
        detail.views.stationText.editText.getOnFocusChangeListener().onFocusChange(detail.views.stationText.editText, true);
        assertEquals("205", detail.views.historyNumber1.getText().toString());
        assertEquals(View.VISIBLE, detail.views.historyLinear2.getVisibility());
        assertEquals(View.GONE, detail.views.historyLinear3.getVisibility());
        tap(detail, detail.views.historyLinear1);
        assertEquals("205", detail.views.stationText.editText.getText().toString());
        // The name comes from the answer's "KORU" but is shown as "Koru", with only its first
        // letter in capitals.
        assertEquals("Koru", detail.views.stationText.stationNameView.getText().toString());
        // An empty station makes Continue report the required-station error.
        detail.selectStation("", false);
        tap(detail, detail.views.continueButton);
        assertEquals(detail.getString(R.string.station_num_required), error(detail.views.stationText));

        detail.selectStation("205", false);
        tap(detail, detail.views.continueButton);
        // A station alone is not enough; the missing pump gives its own error.
        assertEquals(detail.getString(R.string.pump_number_required), error(detail.views.pumpCombo));

        detail.views.pumpCombo.setSelectedText("3");
        detail.views.amountText.setAmount(new BigDecimal("100"));
        tap(detail, detail.views.chkUseBonus);
        // A bonus of 120 on a payment of 100 exceeds it, so Continue refuses with the bonus error.
        detail.views.bonusAmount.setAmount(new BigDecimal("120"));
        tap(detail, detail.views.continueButton);
        assertEquals(detail.getString(R.string.bonus_amount_higher_than_payment_amount), error(detail.views.bonusAmount));

        // 40 is within 100, so Continue stores the FuelPayment under "selected_fuel_payment" and
        // starts the confirmation.
        detail.views.bonusAmount.setAmount(new BigDecimal("40"));
        tap(detail, detail.views.continueButton);
        Intent confirmIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(FuelPayConfirmActivity.class.getName(), confirmIntent.getComponent().getClassName());
        FuelPayment payment = (FuelPayment) ParamStore.get("selected_fuel_payment");
        assertEquals("205", payment.stationNum);
        assertEquals("3", payment.pumpNum);
        // compareTo is used so that BigDecimal scale does not affect the match.
        assertEquals(0, new BigDecimal("100").compareTo(payment.amount));
        assertEquals(0, new BigDecimal("40").compareTo(payment.bonusAmount));

        FuelPayConfirmActivity confirm = Robolectric.buildActivity(FuelPayConfirmActivity.class, confirmIntent).setup().get();
        // The confirmation joins number and name as "205 - Koru" and shows the bonus row because a
        // bonus was chosen.
        assertEquals("205 - Koru", ((TextView) confirm.findViewById(R.id.activity_fuel_pay_station_num_value)).getText().toString());
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.bonus_amount_row).getVisibility());
        Throwable stop = ScreenStop.of(() -> tap(confirm, confirm.findViewById(R.id.activity_bonuspay_approve_button_confirm)));
        ScreenStop.assertRequestBeanStop(stop, SendPaymentInput.class);

        // A payment the server declines for the bonuses (result 4425) clears both bonus fields; the detail then
        // asks for the stations again.
        stop = ScreenStop.of(() -> shadowOf(detail).receiveResult(confirmIntent, 4425, null));
        ScreenStop.assertRequestBeanStop(stop, MerchantStationListInput.class);
        // After the declined result, the bonus box is unchecked and the bonus amount field is
        // hidden.
        assertEquals(false, detail.views.chkUseBonus.isChecked());
        assertEquals(View.GONE, detail.views.bonusAmount.getVisibility());
    }

    /**
     * A full tank pays FUEL_PAY_DEF_AMOUNT, or 300 without it; below hard login the limit shows as the rounded
     * share of the total left (1234.56 of 5000: %25), and no bonus is offered.
     */
    @Test
    public void aFullTankPaysTheDefaultAmountAndBelowHardLoginTheLimitShowsAsAShare() {
        // Level 1 is below hard login: 1234.56 / 5000 = 0.2469, shown rounded as "%25" followed by
        // the "left" text, and no bonus part is shown.
        FuelPayDetailActivity detail = answeredDetail(1);
        assertEquals("%25 " + detail.getString(R.string.left), detail.views.availableLimitValue.getText().toString());
        assertEquals(View.GONE, detail.views.useBonusPart.getVisibility());

        // With no FUEL_PAY_DEF_AMOUNT parameter set, the full tank falls back to 300.
        SettingsState.setParameters("SHOPPING_LOAN_ENVIRONMENT_STATUS", "ENV-PROD");
        detail.views.pumpCombo.setSelectedText("2");
        detail.views.fullRadio.setChecked(true);
        // Full tank disables the amount field, so the amount comes from the default instead of the
        // field.
        assertEquals(true, detail.views.amountText.disabled);
        tap(detail, detail.views.continueButton);
        FuelPayment payment = (FuelPayment) ParamStore.get("selected_fuel_payment");
        assertEquals(true, payment.fullTank);
        assertEquals(0, BigDecimal.valueOf(300).compareTo(payment.amount));
        // No history row was picked, so the station stays the nearest one, 101.
        assertEquals("101", payment.stationNum);
    }
}
