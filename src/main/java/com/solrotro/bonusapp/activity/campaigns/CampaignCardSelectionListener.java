/*
 * Reacts to a card being chosen in the enrollment carousel. It stores the card on the activity's
 * selectedCard, which the approve button later reads, and then loads the cached product list for
 * screen "KEN1". When that list arrives, the callback fills the fee explanation text, stamps the
 * application's last date and sends a card-selection analytics event. Dragging the carousel does
 * nothing.
 */
package com.solrotro.bonusapp.activity.campaigns;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.campaign.cardlist.CampaignCardOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;

import common.VisilabsBridge;
import common.CarouselSelectionListener;
import o.ParamStore;
import o.VMMoreMenu;
import common.CarouselCardItem;
import o.ParameterCache;

public final class CampaignCardSelectionListener implements CarouselSelectionListener {
    /**
     * The activity whose selectedCard, views and campaignId this listener reads and writes.
     */
    final CampaignEnrollmentCardSelectionActivity activity;

    public CampaignCardSelectionListener(CampaignEnrollmentCardSelectionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(CarouselCardItem carouselItem, final int position) {
        // Assumes every carousel item carries a CampaignCardOutput as its data; any other type
        // throws ClassCastException here.
        final CampaignCardOutput card = (CampaignCardOutput) carouselItem.data;
        // Set at once, before the asynchronous load below, so the approve button sees the new card
        // even if the callback has not run yet.
        activity.selectedCard=card;
        ParameterCache.load("branchList", "KEN1", new ParameterCache.BeanCallback() {
            @Override
            public final void accept(BaseOutputBean baseOutputBean) {

                // Hidden first, so a card without a fee does not keep the explanation shown for a
                // previously selected card.
                activity.views.explanation.setVisibility(View.GONE);
                // Any positive fee, including a fraction such as 0.5, shows the explanation.
                if ("Y".equals(card.getMenuFeeInd()) && card.getMenuFeeAmount().signum() > 0) {
                    activity.views.explanation.setVisibility(View.VISIBLE);
                }

                ProductRelationWithHeaderOutput productRelation = (ProductRelationWithHeaderOutput) baseOutputBean;
                // Null when no product in the relation matches the card's product number; the
                // product name then becomes an empty string.
                ProductListItem item = ParameterCache.findProductListItem(card.getProductNum(), productRelation);
                String productName=item != null ? item.getExplanationText() : "";
                // Stays null for any fee type other than the two handled below, and is passed to
                // fillPlaceholders as null.
                String amount = null;
                if ("YZD".equals(card.getMenuFeeType())) {
                    BigDecimal yuzdeUcret = card.getMenuFeeAmount();
                    // The percent sign is placed before the formatted number.
                    amount = "%" + VMMoreMenu.formatDecimal(yuzdeUcret);
                } else if ("SBT".equals(card.getMenuFeeType())) {
                    amount = VMMoreMenu.formatAmount(card.getMenuFeeAmount(), "TL");
                }
                // Placeholders are filled first and the result is then parsed as HTML, so markup
                // in the string resource is rendered.
                Spanned spannedText = Html.fromHtml(VMMoreMenu.fillPlaceholders(activity.getString(R.string.campaign_card_fee_info), productName, amount));
                activity.views.explanation.setText(spannedText);

                card.getCardNumMasked();
                GBApplication.setLastDate(new Date());

                try {
                    HashMap<String,String> params = new HashMap<>();

                    params.put("OM.cmp_enroll_card_cmp",activity.campaignId);
                    // toPlainString keeps the number out of exponent form, so a product number of
                    // 1.2E+3 is sent as "URN_1200".
                    params.put("OM.cmp_enroll_card_urun","URN_"+card.getProductNum().toPlainString());
                    params.put("OM.enroll_card_ucret",card.getMenuFeeInd());

                    String familyParameterCode = (String) ParamStore.get("FAMILY_PARAMETER_CODE");
                    // A missing family code is sent as an empty string rather than being left out
                    // of the map.
                    if(familyParameterCode==null) familyParameterCode="";
                    params.put("OM.cmp_enroll_aile",familyParameterCode);

                    VisilabsBridge.getInstance(activity).sendOnLoad("mobile_katilim_kart_sec",params);
                } catch (Exception e) {
                    // analytics failures must not break the screen
                }
            }
        });
    }

    @Override
    public final void onDragStarted() {
    }
}
