/*
 * Holds the filter values for a list request as five plain strings: a request type, two card
 * identifiers and two product fields. The getters and setters only store and return them, so any
 * filter left unset reads as null. Nothing here makes one field depend on another.
 */
package com.solrotro.bonusapp.data.input.pcm.list;

public class PCMListInput {

    /**
     * Free-text selector for the kind of list wanted; no allowed values are checked in this class.
     */
    private String listRequestType;
    private String cardMaskedNumber;
    private String cardId;
    private String productGroup;
    private String productFamily;

    public String getListRequestType() {
        return listRequestType;
    }

    public void setListRequestType(String listRequestType) {
        this.listRequestType = listRequestType;
    }

    public String getCardMaskedNumber() {
        return cardMaskedNumber;
    }

    public void setCardMaskedNumber(String cardMaskedNumber) {
        this.cardMaskedNumber = cardMaskedNumber;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getProductGroup() {
        return productGroup;
    }

    public void setProductGroup(String productGroup) {
        this.productGroup = productGroup;
    }

    public String getProductFamily() {
        return productFamily;
    }

    public void setProductFamily(String productFamily) {
        this.productFamily = productFamily;
    }
}
