/*
 * Pairs a card's token with its new name in two String fields, set through setters only and stored
 * without checks.
 */
package com.solrotro.bonusapp.data.input.otherbankcards;

/**
 * Request data that renames another bank's card.
 */
public class UpdateCardNameInput {

    private String cardNameText;
    private String tokenId;

    public void setCardNameText(String cardNameText) {
        this.cardNameText = cardNameText;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
