/*
 * Describes one card's entry in a MotoEcommerceSettingsInput list: which card it is, its type and
 * foreign flag, and the moto, internet and deliver action types chosen for it.
 */
package com.solrotro.bonusapp.data.input.card.moto;

public class MotoEcommerceListItem {
    /**
     * Every field is a free-form String, so flags and action types carry whatever codes the caller
     * sets, and no value is checked or restricted here.
     */
    private String foreignFlag;
    private String cardType;
    /**
     * cardId and cardMaskedNumber are stored separately and never cross-checked, so the caller
     * must keep both describing the same card.
     */
    private String cardId;
    private String cardMaskedNumber;
    private String motoActionType;
    private String internetActionType;
    private String deliverType;

    public String getForeignFlag() {
        return foreignFlag;
    }

    public void setForeignFlag(String foreignFlag) {
        this.foreignFlag = foreignFlag;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardMaskedNumber() {
        return cardMaskedNumber;
    }

    public void setCardMaskedNumber(String cardMaskedNumber) {
        this.cardMaskedNumber = cardMaskedNumber;
    }

    public String getMotoActionType() {
        return motoActionType;
    }

    public void setMotoActionType(String motoActionType) {
        this.motoActionType = motoActionType;
    }

    public String getInternetActionType() {
        return internetActionType;
    }

    public void setInternetActionType(String internetActionType) {
        this.internetActionType = internetActionType;
    }

    public String getDeliverType() {
        return deliverType;
    }

    public void setDeliverType(String deliverType) {
        this.deliverType = deliverType;
    }
}
