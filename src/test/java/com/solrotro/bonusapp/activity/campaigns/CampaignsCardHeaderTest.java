package com.solrotro.bonusapp.activity.campaigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.settings.SettingsState;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;

import java.math.BigDecimal;

import common.SessionInfo;
import o.ParameterCache;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The card header above the home wall (o.CardSummaryFragment): the login prompt while logged out,
 * the selected card of the held card list, with its product name and usable limit, once logged in.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class CampaignsCardHeaderTest {

    @After
    public void clear() {
        SessionInfo.setLoginLevel(0);
        ParameterCache.clearCardList();
        CampaignsActivity.getCards().clear();
        CampaignsActivity.getCardFlags().clear();
        BonusApplication.setSoftLoginExtraInfoShow(false);
    }

    private static View openHeader() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CampaignsActivity.class);
        ActivityController<CampaignsActivity> controller = Robolectric.buildActivity(CampaignsActivity.class, intent);
        try {
            controller.setup();
        } catch (Throwable thrown) {
            // the wall's request stops at its hidden header, after the card header is shown
        }
        return controller.get().findViewById(R.id.campaigns_card_header);
    }

    /** A credit card of 2500 usable in 10000, held as the card list cache holds it after the login. */
    private static void storeCreditCard() throws Exception {
        CardItem card = new CardItem();
        card.setCardHolderName("AYSE YILMAZ");
        card.setCardMaskedNumber("5400********1234");
        card.setAvailableLimitAmount(new BigDecimal("2500"));
        card.setTotalLimitAmount(new BigDecimal("10000"));
        card.setCardType("C");
        card.setMainSuppVirtualCode("M");
        card.setProductNumber(new BigDecimal("101"));
        // The product list as held from an earlier product relation answer.
        SettingsState.storeProductRelation("[{\"productNumber\":101,\"explanationText\":\"Bonus Platinum\"}]");
        // The customer's card list as the card list cache holds it after the login.
        SettingsState.storeCardList(card);
    }

    @Test
    public void headerShowsLoginPromptLoggedOutAndCardLimitLoggedIn() throws Exception {
        SessionInfo.setLoginLevel(0);
        View loggedOut = openHeader();
        assertNotNull(loggedOut.findViewById(R.id.buttonLogin));
        assertNull(loggedOut.findViewById(R.id.usageLimitAmount));

        storeCreditCard();
        SessionInfo.setLoginLevel(2);
        View loggedIn = openHeader();
        assertNull(loggedIn.findViewById(R.id.buttonLogin));
        assertEquals("Bonus\nPlatinum", ((TextView) loggedIn.findViewById(R.id.productFamilyName)).getText().toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.family_bar_usable_limit),
                ((TextView) loggedIn.findViewById(R.id.usageLimit)).getText().toString());
        assertEquals(o.VMMoreMenu.formatDecimal(new BigDecimal("2500")) + " TL",
                ((TextView) loggedIn.findViewById(R.id.usageLimitAmount)).getText().toString());
    }

    @Test
    public void softLoginShowsAmountOnlyWithTheFinancialInfoSetting() throws Exception {
        storeCreditCard();
        SessionInfo.setLoginLevel(1);
        // Without the customer's SOFTLOGIN_EXTRA_INFO_SHOW_IND the header shows the remaining share.
        BonusApplication.setSoftLoginExtraInfoShow(false);
        View share = openHeader();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.remaining_limit),
                ((TextView) share.findViewById(R.id.usageLimit)).getText().toString());
        // With it ("Y", as the start and the settings menu store it) the usable limit amount.
        BonusApplication.setSoftLoginExtraInfoShow(true);
        View amount = openHeader();
        assertEquals(o.VMMoreMenu.formatDecimal(new BigDecimal("2500")) + " TL",
                ((TextView) amount.findViewById(R.id.usageLimitAmount)).getText().toString());
    }

    @Test
    public void theCardListShowsAnOverdrawnShareRoundedOnce() throws Exception {
        storeCreditCard();
        SessionInfo.setLoginLevel(1);
        CardItem card = new CardItem();
        card.setCardHolderName("AYSE YILMAZ");
        card.setCardMaskedNumber("5400********1234");
        card.setAvailableLimitAmount(new BigDecimal("-1256"));
        card.setTotalLimitAmount(new BigDecimal("10000"));
        card.setCardType("C");
        card.setMainSuppVirtualCode("M");
        card.setProductNumber(new BigDecimal("101"));
        View header = openHeader();
        // -1256 of 10000 is -12.56 percent.
        View row = new common.CardHeaderAdapter(header.getContext(), java.util.List.of(card)).getView(0, null, null);
        assertEquals("% -13", ((TextView) row.findViewById(R.id.usageLimitAmount)).getText().toString());
    }
}
