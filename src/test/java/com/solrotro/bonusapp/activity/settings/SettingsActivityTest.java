/*
 * Drives the card settings screen over a card list stored beforehand through SettingsState.
 * activeCard stores one active card and the MASTERPASS_NEW_BADGE_IND parameter. restored goes
 * further and rebuilds the screen from a saved bundle that already holds the card's detail, so
 * actions that need the detail can be run through static entry points such as openPaymentInfo and
 * showStatementDefinition. Results come from the next started activity, the message dialog, or the
 * exception a request build throws. reset clears ParameterCache's card list after each test.
 */
package com.solrotro.bonusapp.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.data.input.pcm.onlinestatementdetail.OnlineStatementDetailWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.data.input.card.detail.CardDetailWithHeaderInput;
import java.util.HashMap;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithLeftExclamationRightArrowView;
import java.math.BigDecimal;
import o.ParameterCache;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class SettingsActivityTest {
    @After
    public void reset() {
        // The card list is static, so without this a card stored in one test would be seen by the
        // next.
        ParameterCache.clearCardList();
    }

    @Test
    public void cardSettingsTakeTheStoredCardListAndOpenTheECommerceRegulationPopUp() throws Exception {
        // This card has no status and no type; with both extras given the carousel still shows.
        CardItem card = new CardItem();
        card.setCardId("42");
        card.setCardMaskedNumber("5400 **** **** 0001");
        card.setOrderingPreferedNumber(BigDecimal.ONE);
        SettingsState.storeCardList(card);
        // Set to "N" before the screen is built.
        SettingsState.setParameters("MASTERPASS_NEW_BADGE_IND", "N");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)
                .putExtra("settings_carousel_selected_card_reference_number", "42")
                .putExtra("settings_carousel_selected_card_number_masked", "5400 **** **** 0001");
        // The held card list is read without a request, so the screen opens whole.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.activity_settings_card_carousel).getVisibility());

        ButtonWithLeftExclamationRightArrowView regulation = settings.findViewById(R.id.activity_settings_button_card_ecommerce_regulation);
        // The e-commerce regulation button is inflated on this screen.
        assertNotNull(regulation);
        regulation.wrapper.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(CardECommerceRegulationPopUpActivity.class.getName(), next.getComponent().getClassName());
        // Only the presence of the caller extra is checked, not its value.
        assertNotNull(next.getStringExtra("settings_card_ecommerce_regulation_called_from"));
    }

    /**
     * Stores one card of the given type and returns it, so callers can reuse its masked number.
     */
    private static CardItem activeCard(String cardType, String cardId) throws Exception {
        CardItem card = new CardItem();
        card.setCardId(cardId);
        card.setCardMaskedNumber("5400 **** **** 0001");
        card.setCardType(cardType);
        // An active card (status A), as the card list gives it: the screen lists only those.
        card.setCardStatus("A");
        card.setCardHolderName("AYSE YILMAZ");
        // The product number is a BigDecimal; the payment info intent carries it as the string
        // "1234".
        card.setProductNumber(new BigDecimal("1234"));
        card.setOrderingPreferedNumber(BigDecimal.ONE);
        SettingsState.storeCardList(card);
        SettingsState.setParameters("MASTERPASS_NEW_BADGE_IND", "N");
        return card;
    }

    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class);
    }

    @Test
    public void anActiveCardIsSelectedAndItsDetailAskedFor() throws Exception {
        activeCard("C", "42");
        // Built without setup; ScreenStop.setUp runs it and returns what was thrown, and
        // assertRequestBeanStop checks that against the request bean class.
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class, intent());
        // The carousel selects the card at once and asks for its detail: the request stops at its
        // bean's hidden header, before the buttons get their listeners.
        ScreenStop.assertRequestBeanStop(ScreenStop.setUp(controller), CardDetailWithHeaderInput.class);
        // The card was selected before the detail request failed.
        assertEquals("42", SettingsActivity.getSelectedCard(controller.get()).getCardId());
    }

    /**
     * The screen as it restores itself: the card's detail in the saved cache. Showing the detail
     * stops at the e-commerce indicator's hidden string (its seed resource is empty); the card
     * and its detail are held by then.
     */
    private static SettingsActivity restored(String cardType, String cardId, String statementCardId) throws Exception {
        CardItem card = activeCard(cardType, cardId);
        CardDetailOutput detail = new CardDetailOutput();
        detail.setCardId(cardId);
        detail.setCardMaskedNumber(card.getCardMaskedNumber());
        detail.setStatementCardId(statementCardId);
        detail.setStatementCardMaskedNumber("5400 **** **** 9876");
        detail.setStatementType("00");
        HashMap<Integer, CardDetailOutput> cache = new HashMap<>();
        // The cache key is the hashCode of the masked number, "#" and the card id, as in "5400
        // **** **** 0001#42"; it must match the screen's own key for the restored detail to be
        // found.
        cache.put((card.getCardMaskedNumber() + "#" + cardId).hashCode(), detail);
        Bundle saved = new Bundle();
        // Bundle keys use the exact spelling the screen reads back on restore.
        saved.putString("initialcardId", cardId);
        saved.putString("initialCardNumMasked", card.getCardMaskedNumber());
        saved.putSerializable("hashMapCardDetailCache", cache);
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class, intent());
        Throwable stop = null;
        try {
            // setup(saved) passes the bundle to onCreate as the saved instance state.
            controller.setup(saved);
        } catch (Throwable thrown) {
            stop = ScreenStop.root(thrown);
        }
        // The restore must end in this exception; the next line shows the detail was already held
        // when it was thrown.
        assertTrue(String.valueOf(stop), stop instanceof StringIndexOutOfBoundsException);
        assertEquals(statementCardId, SettingsActivity.getCardDetail(controller.get()).getStatementCardId());
        return controller.get();
    }

    private static String message(SettingsActivity settings) {
        // The message dialog is added as a fragment, so the looper must run before it can be
        // found; a missing dialog fails here with a NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        GTDialog dialog = (GTDialog) settings.getFragmentManager().findFragmentByTag("MESSAGE_DIALOG");
        return dialog.getArguments().getString("EXTRA_MESSAGE");
    }

    @Test
    public void thePaymentDayIsChangedOnlyOnTheStatementCardOfACreditCard() throws Exception {
        // What the payment day button's listener runs.
        SettingsActivity settings = restored("C", "42", "42");
        // Credit card with the statement card equal to the card: payment info opens with the
        // holder name, product number and reference number.
        SettingsActivity.openPaymentInfo(settings);
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(PaymentInfoSettingsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("AYSE YILMAZ", next.getStringExtra("settings_carousel_selected_card_holder_name"));
        assertEquals("1234", next.getStringExtra("settings_carousel_selected_card_product_number"));
        assertEquals("42", next.getStringExtra("settings_carousel_selected_card_reference_number"));

        // Statement card 43 differs from card 42: nothing starts, and the message fills #PARAM1
        // with "9876", the last four digits of the statement card's masked number.
        settings = restored("C", "42", "43");
        SettingsActivity.openPaymentInfo(settings);
        assertNull(shadowOf(settings).getNextStartedActivity());
        // The message names the last four digits of the statement card.
        assertEquals(settings.getString(R.string.settings_changepayment_notstatementerror).replace("#PARAM1", "9876"), message(settings));

        // A debit card ("D") gets the debit message even though its statement card matches.
        settings = restored("D", "44", "44");
        SettingsActivity.openPaymentInfo(settings);
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertEquals(settings.getString(R.string.settings_changepayment_debiterror), message(settings));
    }

    @Test
    public void theOnlineStatementButtonAsksForTheCardsStatementDetail() throws Exception {
        // What the online statement button's listener runs for a credit card.
        SettingsActivity settings = restored("C", "42", "42");
        Throwable stop = null;
        try {
            // Caught as thrown, without ScreenStop.root, because assertRequestBeanStop is given
            // the raw throwable.
            SettingsActivity.showStatementDefinition(settings);
        } catch (Throwable thrown) {
            stop = thrown;
        }
        ScreenStop.assertRequestBeanStop(stop, OnlineStatementDetailWithHeaderInput.class);
    }
}
