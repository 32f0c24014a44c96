package com.solrotro.bonusapp.data.output.card.trx;

import java.io.Serializable;

/**
 * An offer (installments, postponing) that can be applied to a transaction.
 */
public class ReleatedPcmOffer implements Serializable {

    private String offerId;
    private String offerType;

    public String getOfferId() {
        return offerId;
    }

    public String getOfferType() {
        return offerType;
    }
}
