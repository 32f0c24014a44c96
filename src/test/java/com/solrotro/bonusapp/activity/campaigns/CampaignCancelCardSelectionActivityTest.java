/*
 * Robolectric test of the campaign-cancel card picker and the cancel screen it starts. Before the
 * picker is built it stores everything the picker reads: the campaign's cancellable cards in
 * ParamStore, the held card list in ParameterCache through its private setter, product relations
 * as JSON in preferences for the card image, and login level 2. It then checks the preselected
 * card, the approve button's intent and request code, and builds the cancel screen with that very
 * intent to see where it stops. The @After method clears all three stores, so no card or login
 * state carries over.
 */
package com.solrotro.bonusapp.activity.campaigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.data.output.campaign.cardlist.CampaignCardOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListOutput;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

import common.SessionInfo;
import o.ParamStore;
import o.PreferenceConfig;
import o.ParameterCache;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Cancelling a campaign enrollment: the card picker pairs the campaign's cards with the customer's
 * held card list; after a hard login its approve button opens the cancel screen for a result with
 * the picked card.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class CampaignCancelCardSelectionActivityTest {
    /**
     * ParamStore, the card cache and the login level are static, so all three are cleared to keep
     * this test's cards and login out of later tests.
     */
    @After
    public void clearSession() {
        ParamStore.clear();
        ParameterCache.clearCardListAndAll();
        SessionInfo.setLoginLevel(0);
    }

    @Test
    public void theApprovedCardIsHandedToTheCancelScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CampaignCardOutput enrolled = new CampaignCardOutput();
        enrolled.setCardId("C1");
        enrolled.setCardNumMasked("5400 **** **** 0001");
        // 1E+3 equals 1000 in value but prints as "1E+3" with toString; the extra checked below
        // reads "1000".
        enrolled.setProductNum(new BigDecimal("1E+3"));
        enrolled.setMenuFeeInd("N");
        // As the campaign detail's cancel button stores the cards that may be cancelled.
        ParamStore.put("CAMPAIGN_CANCEL_CARD_LIST", new ArrayList<>(Arrays.asList(enrolled)));
        CardItem card = new CardItem();
        card.setCardId("C1");
        // Only the card ID "C1" matches the campaign card exactly; the masked numbers differ in
        // spacing.
        card.setCardMaskedNumber("5400********0001");
        card.setProductNumber(new BigDecimal(1000));
        CustomerCardListOutput cards = new CustomerCardListOutput();
        cards.cardList = new ArrayList<>(Arrays.asList(card));
        CustomerCardListWithHeaderOutput held = new CustomerCardListWithHeaderOutput();
        held.setResponseData(cards);
        // The card list the login fetched and the cache keeps.
        java.lang.reflect.Method setCardList = ParameterCache.class.getDeclaredMethod("setCardList", BaseOutputBean.class);
        setCardList.setAccessible(true);
        setCardList.invoke(null, held);
        // The card carousel draws each card from the product relations stored after their first load.
        ProductRelationOutput products = new ProductRelationOutput();
        ProductListItem product = new ProductListItem();
        product.setProductNumber(new BigDecimal(1000));
        product.setEmbossNameRgbCode("#FFFFFF");
        // "M" is the emboss layout that splits the number into four groups on the card image.
        product.setEmbossNameColor("M");
        products.setProductList(new ArrayList<>(Arrays.asList(product)));
        ProductRelationWithHeaderOutput relations = new ProductRelationWithHeaderOutput();
        relations.setResponseData(products);
        // Stored as Gson JSON under "ProductRelation", where the carousel reads the relations.
        PreferenceConfig.saveString(app, "ProductRelation", new Gson().toJson(relations));
        SessionInfo.setLoginLevel(2);
        Intent intent = new Intent(app, CampaignCancelCardSelectionActivity.class);
        // The campaign ID is passed on unchanged to the cancel screen's intent.
        intent.putExtra("campaign_id", "K7");

        CampaignCancelCardSelectionActivity picker = Robolectric.buildActivity(CampaignCancelCardSelectionActivity.class, intent).setup().get();
        assertEquals(picker.getString(R.string.campaign_cancel), ((TextView) picker.findViewById(R.id.activityHeaderTitleTextView)).getText().toString());
        // The one card present in both lists is preselected.
        assertEquals("C1", picker.selectedCard.getCardId());
        // The card's product embosses its number in four groups ("M" layout) on the card image.
        assertEquals("5400", ((TextView) picker.findViewById(R.id.carousel_card_num_masked1)).getText().toString());
        picker.findViewById(R.id.gbbtn_cancel_approve).performClick();

        // The approve button starts the cancel screen for a result, so it is read from the
        // for-result record.
        ShadowActivity.IntentForResult next = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(CampaignCancelActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(105, next.requestCode);
        assertEquals("K7", next.intent.getStringExtra("campaign_id"));
        assertEquals("C1", next.intent.getStringExtra("campaign_card_ref_num"));
        // The product number reaches the cancel screen as the plain text "1000".
        assertEquals("1000", next.intent.getStringExtra("campaign_detail_product_num"));

        // The cancel screen hides its result icon and stops where its request's hidden header is built.
        org.robolectric.android.controller.ActivityController<CampaignCancelActivity> cancel = Robolectric.buildActivity(CampaignCancelActivity.class, next.intent);
        // root unwraps the causes down to the first one; the cancel screen stops with a
        // ClassNotFoundException naming its hidden header.
        Throwable stop = ScreenStop.root(ScreenStop.setUp(cancel));
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException && stop.getMessage().contains("hidden"));
        // Checked after the stop, so the result icon was already hidden before the request was
        // built.
        assertEquals(android.view.View.GONE, cancel.get().findViewById(R.id.er_iv_result_icon).getVisibility());
    }
}
