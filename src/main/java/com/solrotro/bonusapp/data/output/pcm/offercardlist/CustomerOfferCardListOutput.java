/*
 * Wraps a CardInfo list, kept as the given reference and null until set. Unlike its account-list
 * counterpart, it does not implement Serializable.
 */
package com.solrotro.bonusapp.data.output.pcm.offercardlist;

import java.util.List;

public class CustomerOfferCardListOutput {

    private List<CardInfo> customerOfferCardList;

    public List<CardInfo> getCustomerOfferCardList() {
        return customerOfferCardList;
    }

    public void setCustomerOfferCardList(List<CardInfo> customerOfferCardList) {
        this.customerOfferCardList = customerOfferCardList;
    }
}
