package com.solrotro.bonusapp.data.input.pcm.opportunitycardlist;

/**
 * Request data of the cards an offer type applies to.
 */
public class OpportunityCardListInput {

    private String offerType;

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }
}
