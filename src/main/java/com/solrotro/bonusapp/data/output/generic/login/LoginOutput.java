/*
 * Holds the fields of a login result as plain properties: session and identity strings, a
 * BigDecimal login level, string lists for phones, OTP types, wrong attempts and device models,
 * and typed lists of phone entries and tokenized devices. Each getter and setter pair only stores
 * or returns a reference, with no validation, defaults or copying, so every field is null until it
 * is set. The class is Serializable but declares no serialVersionUID, so adding, removing or
 * retyping a field changes the computed version and stops older serialized instances from being
 * read.
 */
package com.solrotro.bonusapp.data.output.generic.login;

import com.solrotro.bonusapp.data.output.generic.devicetokenize.DeviceTokenize;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class LoginOutput implements Serializable {
	private String stokenExpiredPass;
	private String hcecompatibleFlag;
	private String hceMinOsVersion;
	private String loginSuccessInd;
	/**
	 * A BigDecimal rather than a String, unlike the other scalar fields, so compare values with
	 * compareTo: equals treats 2 and 2.0 as different.
	 */
	private BigDecimal loginLevel; 
	private String loginErrorLevel;
	private String nameText;
	private String surnameText;
	private String opaqueId;
	private String garantiSessionId;
	private String lastOperationTime;
	/**
	 * The four string lists are declared as ArrayList, so their setters accept only ArrayList,
	 * while their getters widen the result to List. The list returned is the stored instance, so a
	 * caller that changes it changes this object.
	 */
	private ArrayList<String> phoneList;
	private ArrayList<String> otpTypeList;
	private ArrayList<String> wrongAttemptList;
	private ArrayList<String> deviceModelList;
	
	private String challengeValue;
	private String activationCode;
	private String securityPopUpShowInd;
	/**
	 * These two are declared as List, so their setters take any List implementation. For Java
	 * serialization to succeed, both the runtime list and its elements must themselves be
	 * serializable.
	 */
	private List<LoginOutputPhone> phoneFieldsList;
	private List<DeviceTokenize> tokenizedDeviceList;
	
	public String getStokenExpiredPass() {
		return stokenExpiredPass;
	}

	public void setStokenExpiredPass(String stokenExpiredPass) {
		this.stokenExpiredPass = stokenExpiredPass;
	}

	public String getHcecompatibleFlag() {
		return hcecompatibleFlag;
	}

	public void setHcecompatibleFlag(String hcecompatibleFlag) {
		this.hcecompatibleFlag = hcecompatibleFlag;
	}

	public String getHceMinOsVersion() {
		return hceMinOsVersion;
	}

	public void setHceMinOsVersion(String hceMinOsVersion) {
		this.hceMinOsVersion = hceMinOsVersion;
	}

	public String getLoginSuccessInd() {
		return loginSuccessInd;
	}

	public void setLoginSuccessInd(String loginSuccessInd) {
		this.loginSuccessInd = loginSuccessInd;
	}

	public BigDecimal getLoginLevel() {
		return loginLevel;
	}

	public void setLoginLevel(BigDecimal loginLevel) {
		this.loginLevel = loginLevel;
	}

	public String getLoginErrorLevel() {
		return loginErrorLevel;
	}

	public void setLoginErrorLevel(String loginErrorLevel) {
		this.loginErrorLevel = loginErrorLevel;
	}

	public String getNameText() {
		return nameText;
	}

	public void setNameText(String nameText) {
		this.nameText = nameText;
	}

	public String getSurnameText() {
		return surnameText;
	}

	public void setSurnameText(String surnameText) {
		this.surnameText = surnameText;
	}

	public String getOpaqueId() {
		return opaqueId;
	}

	public void setOpaqueId(String opaqueId) {
		this.opaqueId = opaqueId;
	}

	public String getGarantiSessionId() {
		return garantiSessionId;
	}

	public void setGarantiSessionId(String garantiSessionId) {
		this.garantiSessionId = garantiSessionId;
	}

	public String getLastOperationTime() {
		return lastOperationTime;
	}

	public void setLastOperationTime(String lastOperationTime) {
		this.lastOperationTime = lastOperationTime;
	}

	public List<String> getPhoneList() {
		return phoneList;
	}

	/**
	 * Takes ArrayList, not List, so a caller holding only the List from getPhoneList must copy it
	 * into a new ArrayList before passing it back.
	 */
	public void setPhoneList(ArrayList<String> phoneList) {
		this.phoneList = phoneList;
	}

	public List<String> getOtpTypeList() {
		return otpTypeList;
	}

	public void setOtpTypeList(ArrayList<String> otpTypeList) {
		this.otpTypeList = otpTypeList;
	}

	public List<String> getWrongAttemptList() {
		return wrongAttemptList;
	}

	public void setWrongAttemptList(ArrayList<String> wrongAttemptList) {
		this.wrongAttemptList = wrongAttemptList;
	}

	public List<String> getDeviceModelList() {
		return deviceModelList;
	}

	public void setDeviceModelList(ArrayList<String> deviceModelList) {
		this.deviceModelList = deviceModelList;
	}

	public String getChallengeValue() {
		return challengeValue;
	}

	public void setChallengeValue(String challengeValue) {
		this.challengeValue = challengeValue;
	}

	public String getActivationCode() {
		return activationCode;
	}

	public void setActivationCode(String activationCode) {
		this.activationCode = activationCode;
	}
	public String getSecurityPopUpShowInd() {
		return securityPopUpShowInd;
	}
	public void setSecurityPopUpShowInd(String securityPopUpShowInd) {
		this.securityPopUpShowInd = securityPopUpShowInd;
	}

	public List<LoginOutputPhone> getPhoneFieldsList() {
		return phoneFieldsList;
	}

	public void setPhoneFieldsList(List<LoginOutputPhone> phoneFieldsList) {
		this.phoneFieldsList = phoneFieldsList;
	}

	public List<DeviceTokenize> getTokenizedDeviceList() {
		return tokenizedDeviceList;
	}

	public void setTokenizedDeviceList(List<DeviceTokenize> tokenizedDeviceList) {
		this.tokenizedDeviceList = tokenizedDeviceList;
	}
}
