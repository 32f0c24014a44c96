package com.solrotro.bonusapp.data.input.otherbankcards;

/**
 * Request data that removes another bank's card, by its token.
 */
public class RemoveTokenInput {

    private String tokenId;

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
