package com.solrotro.bonusapp.data.input.generic.branches;

import java.math.BigDecimal;

/**
 * Request data of the branch list: the branches of a city, or the ones tied to a reference number, for a card.
 */
public class BranchesListInput {

    private BigDecimal cityCode;
    private String cardId;
    private String cardType;
    private BigDecimal referenceNumber;

    public void setCityCode(BigDecimal cityCode) {
        this.cityCode = cityCode;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setReferenceNumber(BigDecimal referenceNumber) {
        this.referenceNumber = referenceNumber;
    }
}
