/*
 * Carries the five string values of a hash generation request, namely token id, card name text,
 * expiry date, request type and card number, each null until set.
 */
package com.solrotro.bonusapp.data.input.otherbankcards;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding
 * or renaming a field changes it and breaks reading instances serialized before.
 */
public class GenerateHashInput implements Serializable
{
	private String tokenId;
	private String cardNameText;
	private String expireDate;
	private String requestType;
	private String cardNumber;
	

    public String getCardNameText() {
        return cardNameText;
    }

    public void setCardNameText(String cardNameText) {
        this.cardNameText = cardNameText;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }


}
