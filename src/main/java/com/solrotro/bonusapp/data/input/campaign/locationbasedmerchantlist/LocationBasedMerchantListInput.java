package com.solrotro.bonusapp.data.input.campaign.locationbasedmerchantlist;

import java.math.BigDecimal;

/**
 * Request data of the merchants of a campaign, in one shopping mall (avmId) or all (zero).
 */
public class LocationBasedMerchantListInput {

    private String campaignId;
    private BigDecimal avmId;

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setAvmId(BigDecimal avmId) {
        this.avmId = avmId;
    }
}
