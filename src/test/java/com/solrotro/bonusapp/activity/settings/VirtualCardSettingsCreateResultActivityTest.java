/*
 * Checks the result screen shown after a virtual card is created. It uses a product relation entry
 * for product 1234 and a cached card list that holds the new card. With the CSC usage value "y",
 * the screen hides the CVV2 row and shows the four-digit Amex code. It builds its sub-header from
 * the product's explanation text and the limit. A tap on the card number copies it to the
 * clipboard. Confirm opens the update screen with the cached card's id and the limit.
 */
package com.solrotro.bonusapp.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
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
public class VirtualCardSettingsCreateResultActivityTest {
    @After
    public void reset() {
        // The stored card list is static, so it is cleared after each test to keep the card from
        // reaching later tests in the same process.
        ParameterCache.clearCardList();
    }

    @Test
    public void aNewVirtualCardShowsItsSecurityCodesByCscUsageCopiesItsNumberAndOpensItsLimit() throws Exception {
        // The productNumber 1234 matches the "settings_virtual_card_product_number" extra. The
        // sub-header is expected to end with "Sanal 1000", which is the explanation text, a space,
        // and the limit extra.
        SettingsState.storeProductRelation("[{\"productNumber\":1234,\"explanationText\":\"Sanal\"}]");
        CardItem created = new CardItem();
        created.setCardId("77");
        created.setCardMaskedNumber("5400123412341234");
        created.setAvailableLimitAmount(new BigDecimal("1000"));
        // The intent carries no card id, so the "77" asserted later as the reference number can
        // only come from this stored list.
        SettingsState.storeCardList(created);
        // The bundle the creation screen builds from its answer.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VirtualCardSettingsCreateResultActivity.class)
                .putExtra("settings_virtual_card_product_number", "1234").putExtra("settings_virtual_card_limit", "1000")
                .putExtra("settings_virtual_card_card_number", "5400123412341234").putExtra("settings_virtual_card_expire_date", "12/29")
                .putExtra("settings_virtual_card_cvv", "007").putExtra("settings_virtual_card_amex_cvv3", "123")
                .putExtra("settings_virtual_card_amex_cvv4", "4567").putExtra("settings_virtual_card_usage_csc_value", "y");
        // setup completes here without a caught stop, unlike the other settings screens in this
        // package.
        VirtualCardSettingsCreateResultActivity result = Robolectric.buildActivity(VirtualCardSettingsCreateResultActivity.class, intent).setup().get();
        assertEquals(View.GONE, result.findViewById(R.id.resultTableCVV2).getVisibility());
        assertEquals("4567", ((TextView) result.findViewById(R.id.activity_settings_virtual_card_create_result_text_view_amex_cvv4_details)).getText().toString());
        assertTrue(((TextView) result.findViewById(R.id.activity_settings_virtual_card_create_result_text_view_sub_header)).getText().toString().endsWith("Sanal 1000"));

        result.findViewById(R.id.activity_settings_virtual_card_create_result_text_view_card_number_details).performClick();
        ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied value is read from the first item of the clipboard's primary clip.
        assertEquals("5400123412341234", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        result.findViewById(R.id.activity_settings_virtual_card_create_result_button_confirm).performClick();
        Intent limit = shadowOf(result).getNextStartedActivity();
        assertEquals(VirtualCardSettingsUpdateActivity.class.getName(), limit.getComponent().getClassName());
        // The cached card's id "77" is forwarded as the reference number, and the limit "1000"
        // passes through unchanged.
        assertEquals("77", limit.getStringExtra("settings_carousel_selected_card_reference_number"));
        assertEquals("1000", limit.getStringExtra("settings_virtual_card_limit"));
    }
}
