/*
 * Holds the payment details of a FastFalcon request as plain mutable fields: amount and unit
 * number as BigDecimal, everything else as String. No field is checked, defaulted or derived. Each
 * field stays null until its setter is called, and each getter returns the stored reference as is.
 * FastFalconInput carries one instance as its requestData.
 */
package com.solrotro.bonusapp.data.input.bonuspay;

import java.math.BigDecimal;

public class FastFalconInputData {
    /**
     * BigDecimal keeps the exact decimal amount, so 0.10 stays exactly 0.10 rather than the
     * nearest double; the currency is given separately in currencyCode.
     */
    private BigDecimal amount;
    /**
     * The account number is a String while unitNumber is a BigDecimal, so the two identifiers are
     * filled in different forms.
     */
    private String accountNum;
    private String currencyCode;
    private String merchantIban;
    private String bankId;
    /**
     * The device fields, operationSystem and screenResolution, are free-form Strings with no
     * format enforced here.
     */
    private String operationSystem;
    private String screenResolution;
    /**
     * The three ekOnay fields are separate Strings; nothing here ties flag, result and type
     * together, so callers must set them consistently.
     */
    private String ekOnayFlag;
    private String ekOnayResult;
    private String ekOnayType;
    /**
     * Phone number and area code are stored apart; this class neither joins nor normalises them.
     */
    private String phoneNum;
    private String areaCodeNum;
    private BigDecimal unitNumber;
    private String merchantName;
    private String paymentType;

    public BigDecimal getUnitNumber() {
        return this.unitNumber;
    }

    public void setUnitNumber(BigDecimal unitNumber) {
        this.unitNumber = unitNumber;
    }

    public String getAccountNum() {
        return this.accountNum;
    }

    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getCurrencyCode() {
        return this.currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getMerchantIban() {
        return this.merchantIban;
    }

    public void setMerchantIban(String merchantIban) {
        this.merchantIban = merchantIban;
    }

    public String getBankId() {
        return this.bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getOperationSystem() {
        return this.operationSystem;
    }

    public void setOperationSystem(String operationSystem) {
        this.operationSystem = operationSystem;
    }

    public String getScreenResolution() {
        return this.screenResolution;
    }

    public void setScreenResolution(String screenResolution) {
        this.screenResolution = screenResolution;
    }

    public String getEkOnayFlag() {
        return this.ekOnayFlag;
    }

    public void setEkOnayFlag(String ekOnayFlag) {
        this.ekOnayFlag = ekOnayFlag;
    }

    public String getEkOnayResult() {
        return this.ekOnayResult;
    }

    public void setEkOnayResult(String ekOnayResult) {
        this.ekOnayResult = ekOnayResult;
    }

    public String getEkOnayType() {
        return this.ekOnayType;
    }

    public void setEkOnayType(String ekOnayType) {
        this.ekOnayType = ekOnayType;
    }

    public String getPhoneNum() {
        return this.phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getAreaCodeNum() {
        return this.areaCodeNum;
    }

    public void setAreaCodeNum(String areaCodeNum) {
        this.areaCodeNum = areaCodeNum;
    }

    public String getMerchantName() {
        return this.merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getPaymentType() {
        return this.paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
}
