/*
 * Holds the inputs of a request that lists card application traces: identity data, a birth date, a
 * captcha value and the fields keyIndex, encryptedOtpCode and verifyOtpInd. Every field is a
 * String, so national id and phone number travel as text here, unlike the BigDecimal fields of
 * CardApplicationInput.
 */
package com.solrotro.bonusapp.data.input.application.cardapplication;

public class CardApplicationTraceListInput {

	private String requestType;
	private String keyIndex;
	/**
	 * Stored exactly as the caller supplies it; this class does no encryption or decryption of its
	 * own.
	 */
	private String encryptedOtpCode;
	private String nationalIdStr;
	private String phoneNumStr;
	/**
	 * Kept as a String, not a boolean, so any text the caller sets is passed on unchanged.
	 */
	private String verifyOtpInd;
	private String captcha;
	private String birthDate;

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public String getEncryptedOtpCode() {
		return encryptedOtpCode;
	}

	public void setEncryptedOtpCode(String encryptedOtpCode) {
		this.encryptedOtpCode = encryptedOtpCode;
	}

	public String getKeyIndex() {
		return keyIndex;
	}

	public void setKeyIndex(String keyIndex) {
		this.keyIndex = keyIndex;
	}

	public String getNationalIdStr() {
		return nationalIdStr;
	}

	public void setNationalIdStr(String nationalIdStr) {
		this.nationalIdStr = nationalIdStr;
	}

	public String getPhoneNumStr() {
		return phoneNumStr;
	}

	public void setPhoneNumStr(String phoneNumStr) {
		this.phoneNumStr = phoneNumStr;
	}

	public String getVerifyOtpInd() {
		return verifyOtpInd;
	}

	public void setVerifyOtpInd(String verifyOtpInd) {
		this.verifyOtpInd = verifyOtpInd;
	}

	public String getCaptcha() {
		return captcha;
	}

	public void setCaptcha(String captcha) {
		this.captcha = captcha;
	}

	public String getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}
}
