/*
 * Gathers one OTP send request in thirteen String fields: the login type, the encrypted national
 * id with its key index, the phone number as one text and as three parts, and a transaction type
 * with five params. The class implements Serializable and holds only Strings, so an instance can
 * go through Java serialization. It checks nothing and ties no field to another, so each field
 * stays null until its setter runs.
 */
package com.solrotro.bonusapp.data.input.generic.otp;

/**
 * Asks for a one-time password to be sent to the customer's phone, with the transaction it confirms in tranType and paramB to paramF.
 */
public class SendOtpInput implements java.io.Serializable {

    private String loginType;
    /**
     * The national id is stored already encrypted, and only a setter exists, so it cannot be read
     * back through this class.
     */
    private String encryptedNationalId;
    private String nationalIdKeyIndex;
    private String phoneNumText;
    /**
     * The phone is held both whole, in phoneNumText, and in three parts; setting one form does not
     * fill the other.
     */
    private String phoneCountryCode;
    private String phoneAreaCode;
    private String phonePhoneNum;
    /**
     * tranType and the params have getters as well as setters, so code holding the request can
     * read back the transaction values it carries.
     */
    private String tranType;
    private String paramB;
    private String paramC;
    private String paramD;
    private String paramE;
    private String paramF;

    public SendOtpInput() {
        //default constructor
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setEncryptedNationalId(String encryptedNationalId) {
        this.encryptedNationalId = encryptedNationalId;
    }

    public void setNationalIdKeyIndex(String nationalIdKeyIndex) {
        this.nationalIdKeyIndex = nationalIdKeyIndex;
    }

    public void setPhoneNumText(String phoneNumText) {
        this.phoneNumText = phoneNumText;
    }

    public void setPhoneCountryCode(String phoneCountryCode) {
        this.phoneCountryCode = phoneCountryCode;
    }

    public void setPhoneAreaCode(String phoneAreaCode) {
        this.phoneAreaCode = phoneAreaCode;
    }

    public void setPhonePhoneNum(String phonePhoneNum) {
        this.phonePhoneNum = phonePhoneNum;
    }

    public String getTranType() {
        return tranType;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    public String getParamB() {
        return paramB;
    }

    public void setParamB(String paramB) {
        this.paramB = paramB;
    }

    public String getParamC() {
        return paramC;
    }

    public void setParamC(String paramC) {
        this.paramC = paramC;
    }

    public String getParamD() {
        return paramD;
    }

    public void setParamD(String paramD) {
        this.paramD = paramD;
    }

    public String getParamE() {
        return paramE;
    }

    public void setParamE(String paramE) {
        this.paramE = paramE;
    }

    public String getParamF() {
        return paramF;
    }

    public void setParamF(String paramF) {
        this.paramF = paramF;
    }
}
