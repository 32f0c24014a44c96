package com.solrotro.bonusapp.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithLeftExclamationRightArrowView;
import java.math.BigDecimal;
import o.ParameterCache;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class SettingsActivityTest {
    @After
    public void reset() {
        ParameterCache.clearCardList();
    }

    @Test
    public void cardSettingsTakeTheStoredCardListAndOpenTheECommerceRegulationPopUp() throws Exception {
        CardItem card = new CardItem();
        card.setCardId("42");
        card.setCardMaskedNumber("5400 **** **** 0001");
        card.setOrderingPreferedNumber(BigDecimal.ONE);
        SettingsState.storeCardList(card);
        SettingsState.setParameters("MASTERPASS_NEW_BADGE_IND", "N");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)
                .putExtra("settings_carousel_selected_card_reference_number", "42")
                .putExtra("settings_carousel_selected_card_number_masked", "5400 **** **** 0001");
        // The held card list is read without a request, so the screen opens whole.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.activity_settings_card_carousel).getVisibility());

        ButtonWithLeftExclamationRightArrowView regulation = settings.findViewById(R.id.activity_settings_button_card_ecommerce_regulation);
        assertNotNull(regulation);
        regulation.wrapper.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(CardECommerceRegulationPopUpActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(next.getStringExtra("settings_card_ecommerce_regulation_called_from"));
    }
}
