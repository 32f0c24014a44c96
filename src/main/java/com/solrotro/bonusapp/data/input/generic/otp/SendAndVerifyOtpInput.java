/*
 * Carries the phone number parts and the code values of one OTP step in seven String fields, set
 * only through setters. Because it is Serializable and holds only Strings, an instance can pass
 * through Java serialization.
 */
package com.solrotro.bonusapp.data.input.generic.otp;

import java.io.Serializable;

/**
 * Request data that sends a one-time password to a phone ("S") or verifies the code entered.
 */
public class SendAndVerifyOtpInput implements Serializable {

    private String countryCode;
    private String areaCode;
    private String phoneNum;
    /**
     * The key index is stored beside the encrypted code; this class does no encryption and only
     * keeps what the caller sets.
     */
    private String keyIndex;
    private String requestType;
    private String verifyOtpInd;
    private String encryptedOtpCode;

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setKeyIndex(String keyIndex) {
        this.keyIndex = keyIndex;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setVerifyOtpInd(String verifyOtpInd) {
        this.verifyOtpInd = verifyOtpInd;
    }

    public void setEncryptedOtpCode(String encryptedOtpCode) {
        this.encryptedOtpCode = encryptedOtpCode;
    }
}
