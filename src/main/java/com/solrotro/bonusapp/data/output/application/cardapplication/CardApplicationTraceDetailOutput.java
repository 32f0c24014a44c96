/*
 * Holds the answer about one card application: the list of its steps and, beside it, a single
 * delivery record with its date, person, reason, address and type. Every field has a getter and
 * none has a setter or constructor. Values therefore come in only from outside the class's own
 * code, and any getter returns null for a value that was not filled in.
 */
package com.solrotro.bonusapp.data.output.application.cardapplication;

import java.util.ArrayList;

/**
 * Steps and delivery details of one card application.
 */
public class CardApplicationTraceDetailOutput {

    /**
     * Declared as ArrayList rather than List, so whatever fills it must supply an ArrayList. Its
     * getter hands out the stored list itself.
     */
    private ArrayList<CardApplicationTraceDetailItem> cardApplicationTraceDetail;
    private String deliveryDate;
    private String deliveryPerson;
    private String deliveryReason;
    private String deliveryFirmUrl;
    private String remainingTime;
    private String barcodeId;
    private String cardId;
    private String deliveryAddress;
    private String deliveryType;
    private String cardType;
    private String updateableAddressFlag;
    private String serviceToken;

    public ArrayList<CardApplicationTraceDetailItem> getCardApplicationTraceDetail() {
        return cardApplicationTraceDetail;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getDeliveryPerson() {
        return deliveryPerson;
    }

    public String getDeliveryReason() {
        return deliveryReason;
    }

    public String getDeliveryFirmUrl() {
        return deliveryFirmUrl;
    }

    public String getRemainingTime() {
        return remainingTime;
    }

    public String getBarcodeId() {
        return barcodeId;
    }

    public String getCardId() {
        return cardId;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getCardType() {
        return cardType;
    }

    public String getUpdateableAddressFlag() {
        return updateableAddressFlag;
    }

    public String getServiceToken() {
        return serviceToken;
    }
}
