package com.solrotro.bonusapp.data.input.otherbankcards;

/**
 * Request data of the payments of another bank's card, by its token.
 */
public class PaymentListInput {

    private String tokenId;

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
