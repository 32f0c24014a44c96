/*
 * Holds the login request as a mutable, serializable bean in which each private field has a plain
 * getter and setter, with no validation, conversion or null check anywhere. LoginWithHeaderInput
 * carries it as its requestData. Several encrypted strings sit next to their own key-index string,
 * but the bean does not tie the two together, so setting one leaves its partner unchanged.
 */
package com.solrotro.bonusapp.data.input.generic.login;

import java.io.Serializable;
import java.math.BigDecimal;

public class LoginInput implements Serializable {

    /**
     * Starts as "1" instead of null, so a request built without calling setLoginType still carries
     * that value; passing null to the setter replaces it.
     */
    private String loginType = "1";
    private String tokenSerialId;
    private String disclaimerApprovalInd;
    private String encryptedNationalId;
    private String nationalIdKeyIndex;
    /**
     * Kept as a BigDecimal rather than a string, so any leading zeros in a number cannot be kept
     * once it is stored here; nothing in the bean keeps it consistent with encryptedNationalId.
     */
    private BigDecimal nationalId;
    private String encryptedCardPinNum;
    private String pinKeyIndex;
    private String captchaText;
    private String encryptedOtpCode;
    private String otpKeyIndex;
    /**
     * Defaults to "N", so this field is only null if a caller sets null explicitly.
     */
    private String csmInstalledInd = "N";
    private String msisdnForwardInd;

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getTokenSerialId() {
        return tokenSerialId;
    }

    public void setTokenSerialId(String tokenSerialId) {
        this.tokenSerialId = tokenSerialId;
    }

    public String getDisclaimerApprovalInd() {
        return disclaimerApprovalInd;
    }

    public void setDisclaimerApprovalInd(String disclaimerApprovalInd) {
        this.disclaimerApprovalInd = disclaimerApprovalInd;
    }

    public String getEncryptedNationalId() {
        return encryptedNationalId;
    }

    public void setEncryptedNationalId(String encryptedNationalId) {
        this.encryptedNationalId = encryptedNationalId;
    }

    public String getNationalIdKeyIndex() {
        return nationalIdKeyIndex;
    }

    public void setNationalIdKeyIndex(String nationalIdKeyIndex) {
        this.nationalIdKeyIndex = nationalIdKeyIndex;
    }

    public BigDecimal getNationalId() {
        return nationalId;
    }

    public void setNationalId(BigDecimal nationalId) {
        this.nationalId = nationalId;
    }

    public String getEncryptedCardPinNum() {
        return encryptedCardPinNum;
    }

    public void setEncryptedCardPinNum(String encryptedCardPinNum) {
        this.encryptedCardPinNum = encryptedCardPinNum;
    }

    public String getPinKeyIndex() {
        return pinKeyIndex;
    }

    public void setPinKeyIndex(String pinKeyIndex) {
        this.pinKeyIndex = pinKeyIndex;
    }

    public String getCaptchaText() {
        return captchaText;
    }

    public void setCaptchaText(String captchaText) {
        this.captchaText = captchaText;
    }

    public String getEncryptedOtpCode() {
        return encryptedOtpCode;
    }

    public void setEncryptedOtpCode(String encryptedOtpCode) {
        this.encryptedOtpCode = encryptedOtpCode;
    }

    public String getOtpKeyIndex() {
        return otpKeyIndex;
    }

    public void setOtpKeyIndex(String otpKeyIndex) {
        this.otpKeyIndex = otpKeyIndex;
    }

    public String getCsmInstalledInd() {
        return csmInstalledInd;
    }

    public void setCsmInstalledInd(String csmInstalledInd) {
        this.csmInstalledInd = csmInstalledInd;
    }

    public String getMsisdnForwardInd() {
        return msisdnForwardInd;
    }

    public void setMsisdnForwardInd(String msisdnForwardInd) {
        this.msisdnForwardInd = msisdnForwardInd;
    }
}
