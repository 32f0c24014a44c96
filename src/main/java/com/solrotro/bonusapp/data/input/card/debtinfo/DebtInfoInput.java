package com.solrotro.bonusapp.data.input.card.debtinfo;

/**
 * Request data of a card's debt information, for all sectors (empty sectorId) or one.
 */
public class DebtInfoInput {

    private String sectorId;
    private String cardMaskedNum;
    private String cardId;
    private String currencyCode;

    public void setSectorId(String sectorId) {
        this.sectorId = sectorId;
    }

    public void setCardMaskedNum(String cardMaskedNum) {
        this.cardMaskedNum = cardMaskedNum;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
