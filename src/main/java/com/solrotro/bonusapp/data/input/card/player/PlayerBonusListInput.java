package com.solrotro.bonusapp.data.input.card.player;

/**
 * Request data of the player bonus list: the card whose firm bonuses are asked for.
 */
public class PlayerBonusListInput {

    private String cardId;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}
