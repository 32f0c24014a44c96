package com.solrotro.bonusapp.data.input.campaign.messengerandfavouritelist;

/**
 * Request data of the favourite ("F") or messenger ("H") campaign list.
 */
public class CampaignMessengerAndFavouriteListInput {

    private String requestType;

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }
}
