package com.solrotro.bonusapp.data.input.campaign.locationbasedmerchantcampaignlist;

/**
 * Request data of the campaigns of nearby merchants; no caller sets a field of it.
 */
public class LocationBasedMerchantCampaignListInput {
}
