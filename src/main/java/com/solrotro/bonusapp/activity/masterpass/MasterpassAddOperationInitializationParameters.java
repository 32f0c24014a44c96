/*
 * A bean of strings holding the start values of the add-card page, added on top of the fields of
 * CellsWebViewInitializationParameters. Each field has a plain getter and setter and stays null
 * until set. The consent page's parameters extend this class, so any field added here reaches that
 * page too.
 */
package com.solrotro.bonusapp.activity.masterpass;

import com.solrotro.bonusapp.activity.base.CellsWebViewInitializationParameters;

/**
 * What the add-card page gets from the app: the card and its holder, the channel and the
 * customer ids it replies with on the update-user-data channel.
 */
public class MasterpassAddOperationInitializationParameters extends CellsWebViewInitializationParameters {
    private String nameSurname;
    private String cardId;
    private String maskedCardNo;
    /**
     * Together with userId and clientId, this is carried to the page as given; nothing here checks
     * or formats it.
     */
    private String channelCode;
    private String productName;
    private String userId;
    private String clientId;

    public String getNameSurname() {
        return nameSurname;
    }

    public void setNameSurname(String nameSurname) {
        this.nameSurname = nameSurname;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getMaskedCardNo() {
        return maskedCardNo;
    }

    public void setMaskedCardNo(String maskedCardNo) {
        this.maskedCardNo = maskedCardNo;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
