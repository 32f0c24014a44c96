/*
 * Exercises the card overview's view model in two ways: through the real activity, and directly
 * for the due-date line. The first test sets static login, parameter and cache state and stores
 * the selected card in ParamStore. It then builds the activity and feeds a two-card list answer to
 * the view model obtained through the activity's ViewModelProvider. The next request is expected
 * to stop at the card detail bean. After a forced layout, the test checks the carousel, the tab
 * row and the tab page. The second test fixes the server date and drives setLastPaymentDueDate
 * with hand-built card details. The @After hook resets every static value the tests touch.
 */
package com.solrotro.bonusapp.activity.carddetails.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;
import com.google.gson.Gson;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.input.card.detail.CardDetailWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.data.output.otherbankcards.OtherBankCardsListWithHeaderOutput;
import common.SessionInfo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import o.ParamStore;
import o.ParameterCache;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * D1, the card overview: opened as the home wall's card opens it, it shows the customer's cards and
 * asks the selected one's detail. Its due-date line, counted from the server's date of the last
 * registration to the card's payment due date (the current one when the card detail says "N", the
 * future one otherwise), shows "today" or the day count while it is within REMAINING_DUEDATE_FROM
 * days (10 by default).
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class, qualifiers = "w320dp-h470dp")
public class VMCardDetailsMainTest {

    @After
    public void reset() {
        // The server date, common parameters, login flag, login level, other-bank cache and the
        // two ParamStore keys all outlive a test, so each is undone here one by one instead of
        // clearing the whole store.
        BaseBonusActivity.setServerDate(null);
        BonusApplication.setCommonParameters(new ArrayList<>());
        BonusApplication.setLoggedIn(false);
        SessionInfo.setLoginLevel(0);
        ParameterCache.clearOtherBankCardsList();
        ParamStore.remove("CARD_DETAIL_SELECTED_CARD_MASKED_NUMBER");
        ParamStore.remove("CARD_DETAIL_SELECTED_CARD_REFERENCE_NUMBER");
    }

    @Test
    public void theOverviewShowsTheCustomersCardsThenStopsAtTheSelectedCardsDetailRequest() {
        // A hard login with its common parameters, the other-bank card list an earlier load holds
        // (none) and the product relations an earlier run stored.
        BonusApplication.setLoggedIn(true);
        SessionInfo.setLoginLevel(2);
        BonusApplication.setCommonParameters(new ArrayList<>());
        // ParameterCache's static other-bank list and its JSON are written by reflection with an
        // empty output and "{}"; reset() clears them again through clearOtherBankCardsList.
        ReflectionHelpers.setStaticField(ParameterCache.class, "otherBankCardsList", new OtherBankCardsListWithHeaderOutput());
        ReflectionHelpers.setStaticField(ParameterCache.class, "otherBankCardsJson", "{}");
        // productNumber 901 here matches both cards in the list answer below.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.solrotro.bonusapp.preferences", 0).edit().putString("ProductRelation",
                "{\"responseData\":{\"productList\":[{\"productNumber\":901,\"embossNameRgbCode\":\"FFFFFF\",\"embossNameColor\":\"M\"}]}}").commit();
        // The home wall's card hands on its masked number and id.
        ParamStore.put("CARD_DETAIL_SELECTED_CARD_MASKED_NUMBER", "5400 01** **** 1001");
        // Reference 1001 is the credit card in the list answer, the one expected to end up
        // selected.
        ParamStore.put("CARD_DETAIL_SELECTED_CARD_REFERENCE_NUMBER", "1001");
        ActivityController<CardDetailsMainActivity> controller = Robolectric.buildActivity(CardDetailsMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CardDetailsMainActivity.class));
        // A null result means creation finished without throwing, so any failing request comes
        // from the calls below.
        assertNull(ScreenStop.setUp(controller));

        // The card list answer, as the list request's callback hands it on.
        VMCardDetailsMain viewModel = new ViewModelProvider(controller.get()).get(VMCardDetailsMain.class);
        Throwable stop = null;
        // Both calls sit in one try because the selected card's detail request is expected to fail
        // inside them; stop keeps the throwable for the check below.
        try {
            // The debit card 1002 comes first in the answer, yet 1001 is expected to be selected,
            // so selection follows the stored reference number and not list order.
            viewModel.handleCustomerCardList(new Gson().fromJson("{\"responseData\":{\"cardList\":["
                    + "{\"cardId\":\"1002\",\"cardType\":\"D\",\"cardMaskedNumber\":\"4100 02** **** 1002\",\"cardHolderName\":\"AYSE YILMAZ\",\"productNumber\":901},"
                    + "{\"cardId\":\"1001\",\"cardType\":\"C\",\"cardMaskedNumber\":\"5400 01** **** 1001\",\"cardHolderName\":\"AYSE YILMAZ\",\"productNumber\":901}]}}",
                    CustomerCardListWithHeaderOutput.class));
            viewModel.fetchOtherBankCardsList();
            // Runs posted main-thread work so anything queued by these calls executes before the
            // check.
            ShadowLooper.idleMainLooper();
        } catch (Throwable thrown) {
            stop = thrown;
        }
        // The requested credit card is selected; its current information asks its detail (card/getCardDetail).
        ScreenStop.assertRequestBeanStop(stop, CardDetailWithHeaderInput.class);
        // The selected item is the credit card, even though its detail request stopped.
        assertEquals("1001", viewModel.getCardItem().get().getCardId());

        View screen = controller.get().getWindow().getDecorView();
        // The decor view is measured and laid out at 640 by 940 so that the heights and left
        // positions below are real values; unmeasured views report zero size.
        screen.measure(View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(940, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 640, 940);
        ViewPager carousel = screen.findViewById(R.id.carousel_view_pager);
        Set<String> cards = new HashSet<>();
        // The masked endings are gathered into a set and compared as a set, so the check does not
        // depend on the pager's child order.
        for (int i = 0; i < carousel.getChildCount(); i++) {
            View card = carousel.getChildAt(i);
            assertEquals("AYSE YILMAZ", ((TextView) card.findViewById(R.id.carousel_card_holder_name)).getText().toString());
            cards.add(((TextView) card.findViewById(R.id.carousel_card_num_masked4)).getText().toString());
        }
        assertEquals(new HashSet<>(Arrays.asList("** 1001", "** 1002")), cards);
        assertTrue(carousel.getHeight() > 0);
        // The tab row shows its three titles side by side, and the tab page below it.
        int[] tabs = {R.id.card_detail_tab_title_one, R.id.card_detail_tab_title_two, R.id.card_detail_tab_title_three};
        int[] titles = {R.string.card_activities_account_summary, R.string.card_activities_interm_transactions, R.string.card_activities_future_transactions};
        // left starts at -1 and, after each step, takes the left edge of the tab just checked.
        // Each tab must therefore start to the right of the one before, while the first tab passes
        // with any left edge of 0 or more.
        for (int i = 0, left = -1; i < 3; left = screen.findViewById(tabs[i++]).getLeft()) {
            TextView tab = screen.findViewById(tabs[i]);
            assertEquals(controller.get().getString(titles[i]), tab.getText().toString());
            assertTrue(tab.getHeight() > 0 && tab.getLeft() > left);
        }
        // A positive height shows the tab page below the row still received space in the 940-pixel
        // layout.
        assertTrue(screen.findViewById(R.id.nestedScrollView).getHeight() > 0);
    }

    private static String dueDateText(VMCardDetailsMain viewModel) {
        // String.valueOf turns a null line into "null", so the contains checks fail instead of
        // throwing.
        return String.valueOf(viewModel.getLastPaymentDueDate().get());
    }

    /**
     * Sets a fresh card detail with the indicator and both due dates, recomputes the line, and
     * returns whether it is visible.
     */
    private static boolean showsDueDate(VMCardDetailsMain viewModel, String indicator, String current, String future) {
        CardDetailOutput detail = new CardDetailOutput();
        detail.setCurrentFutureDateUsageIndicator(indicator);
        detail.setPaymentDueDate(current);
        detail.setFuturePaymentDueDate(future);
        viewModel.setCardDetailOutput(detail);
        viewModel.setLastPaymentDueDate();
        return viewModel.getIsLastPaymentDueDateVisibility().get();
    }

    @Test
    public void theDueDateLineShowsWithinItsDayCount() {
        // The view model is built directly from the application's resources, without an activity.
        VMCardDetailsMain viewModel = new VMCardDetailsMain(RuntimeEnvironment.getApplication().getResources());
        // Fixes today as the 15th; every day count below is measured from this server date.
        BaseBonusActivity.setServerDate("2026-12-15T10:00:00");

        // Indicator N uses the current due date. The 15th to the 18th is 3 days, within the
        // default 10, so the line shows and its text contains 3.
        assertTrue(showsDueDate(viewModel, "N", "18.12.2026", "30.01.2027"));
        assertTrue(dueDateText(viewModel).contains("3"));
        // The same day gives 0 days, which shows the today text instead of a number.
        assertTrue(showsDueDate(viewModel, "N", "15.12.2026", "30.01.2027"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.card_info_remaining_duedate_today),
                dueDateText(viewModel));
        // With N, the current due date on the 30th is 15 days away, beyond 10, so the line is
        // hidden even though the future date on the 18th would be in range.
        assertFalse(showsDueDate(viewModel, "N", "30.12.2026", "18.12.2026"));
        // Y switches to the future date on the 18th, 3 days away, so the line shows.
        assertTrue(showsDueDate(viewModel, "Y", "30.12.2026", "18.12.2026"));

        ParameterOutput from = new ParameterOutput();
        from.parameterCode = "REMAINING_DUEDATE_FROM";
        from.parameterValue = "20";
        BonusApplication.setCommonParameters(Collections.singletonList(from));
        // Raising REMAINING_DUEDATE_FROM to 20 brings the current date, 15 days away, into range,
        // and the text then carries 15.
        assertTrue(showsDueDate(viewModel, "N", "30.12.2026", "18.12.2026"));
        assertTrue(dueDateText(viewModel).contains("15"));
    }
}
