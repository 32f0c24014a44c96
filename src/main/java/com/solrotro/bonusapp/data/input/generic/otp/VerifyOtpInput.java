/*
 * Mutable holder for eight OTP verification values, each with its own getter and setter. No field
 * is given an initial value, so any field a caller does not set stays null.
 */
package com.solrotro.bonusapp.data.input.generic.otp;

import java.math.BigDecimal;

public class VerifyOtpInput {

    private String encryptedOtpCodeText;
    private String phoneNumText;
    private String loginType;
    private String keyIndex;
    private String otpType;
    /**
     * Unlike the other seven fields this one is a BigDecimal, so a caller holding the value as
     * text has to convert it before calling setNationalId.
     */
    private BigDecimal nationalId;
    private String deviceId;
    private String preValData;

    public VerifyOtpInput() {
        //default constructor
    }

    public String getEncryptedOtpCodeText() {
        return encryptedOtpCodeText;
    }

    public void setEncryptedOtpCodeText(String encryptedOtpCodeText) {
        this.encryptedOtpCodeText = encryptedOtpCodeText;
    }

    public String getPhoneNumText() {
        return phoneNumText;
    }

    public void setPhoneNumText(String phoneNumText) {
        this.phoneNumText = phoneNumText;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getKeyIndex() {
        return keyIndex;
    }

    public void setKeyIndex(String keyIndex) {
        this.keyIndex = keyIndex;
    }

    public String getOtpType() {
        return otpType;
    }

    public void setOtpType(String otpType) {
        this.otpType = otpType;
    }

    public BigDecimal getNationalId() {
        return nationalId;
    }

    public void setNationalId(BigDecimal nationalId) {
        this.nationalId = nationalId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPreValData() {
        return preValData;
    }

    public void setPreValData(String preValData) {
        this.preValData = preValData;
    }
}
