/*
 * Holds fifteen nullable fields for one token operation request. Twelve are Strings: requestType,
 * tokenizationType, deviceId, installId, msisdn, tokenType, keyIndex, deviceInfo, wrappedKey,
 * remainder, otp and otherDeviceId. The other three, nationalId, eventCount and maxCount, are
 * BigDecimal. Every accessor reads or writes its field directly, with no checks or conversion.
 */
package com.solrotro.bonusapp.data.input.generic.tokenoperation;

import java.math.BigDecimal;

public class TokenOperationInput {
	
	private String requestType;
	private String tokenizationType;
	/**
	 * Stored as a BigDecimal rather than a String, so it holds a number: an id written with
	 * leading zeros, such as 007, keeps only the value 7.
	 */
	private BigDecimal nationalId;
	private String deviceId;
	private String installId;
	private String msisdn;
	private String tokenType;
	private String keyIndex;
	private String deviceInfo;
	/**
	 * wrappedKey, remainder and keyIndex also appear together in
	 * HCEInitializationRequestInputData.
	 */
	private String wrappedKey;
	private String remainder;
	private String otp;
	/**
	 * Both counts are BigDecimal objects, not primitives, so they are null until set. Comparing
	 * them needs compareTo, because equals also checks scale: 5 and 5.0 are not equal.
	 */
	private BigDecimal eventCount;
	private BigDecimal maxCount;
	private String otherDeviceId;
	
	public String getRequestType() {
		return requestType;
	}
	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}
	public String getTokenizationType() {
		return tokenizationType;
	}
	public void setTokenizationType(String tokenizationType) {
		this.tokenizationType = tokenizationType;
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
	public String getInstallId() {
		return installId;
	}
	public void setInstallId(String installId) {
		this.installId = installId;
	}
	public String getMsisdn() {
		return msisdn;
	}
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	public String getTokenType() {
		return tokenType;
	}
	public void setTokenType(String tokenType) {
		this.tokenType = tokenType;
	}
	public String getKeyIndex() {
		return keyIndex;
	}
	public void setKeyIndex(String keyIndex) {
		this.keyIndex = keyIndex;
	}
	public String getDeviceInfo() {
		return deviceInfo;
	}
	public void setDeviceInfo(String deviceInfo) {
		this.deviceInfo = deviceInfo;
	}
	public String getWrappedKey() {
		return wrappedKey;
	}
	public void setWrappedKey(String wrappedKey) {
		this.wrappedKey = wrappedKey;
	}
	public String getRemainder() {
		return remainder;
	}
	public void setRemainder(String remainder) {
		this.remainder = remainder;
	}
	public String getOtp() {
		return otp;
	}
	public void setOtp(String otp) {
		this.otp = otp;
	}
	public BigDecimal getEventCount() {
		return eventCount;
	}
	public void setEventCount(BigDecimal eventCount) {
		this.eventCount = eventCount;
	}
	public BigDecimal getMaxCount() {
		return maxCount;
	}
	public String getOtherDeviceId(){
		return otherDeviceId;
	}
	public void setMaxCount(BigDecimal maxCount) {
		this.maxCount = maxCount;
	}
	public void setOtherDeviceId(String otherDeviceId){
		this.otherDeviceId = otherDeviceId;
	}
	
}
