/*
 * Collects the applicant data of a card application request: request type, name, surname, birth
 * date and several codes as strings, plus numeric values kept as BigDecimal. National id and phone
 * number each appear twice, once as BigDecimal and once as a String field, and every field has its
 * own getter and setter.
 */
package com.solrotro.bonusapp.data.input.application.cardapplication;

import java.math.BigDecimal;

public class CardApplicationInput {

	private String requestType;
	private String name;
	private String surname;
	/**
	 * Independent of nationalIdStr: setting one never updates the other, so a caller that fills
	 * both has to keep them consistent itself.
	 */
	private BigDecimal nationalId;
	/**
	 * Independent of phoneNumStr in the same way; a caller that uses both has to set each one.
	 */
	private BigDecimal phoneNum;
	private BigDecimal productNum;
	private String mainSupplCardCode;
	private String leadInd;
	/**
	 * Stored as a plain String without parsing or a format check, so any text passes through
	 * unchanged.
	 */
	private String birthDate;
	private String nationalIdStr;
	private String phoneNumStr;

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

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSurname() {
		return surname;
	}

	public void setSurname(String surname) {
		this.surname = surname;
	}

	public BigDecimal getNationalId() {
		return nationalId;
	}

	public void setNationalId(BigDecimal nationalId) {
		this.nationalId = nationalId;
	}

	public BigDecimal getPhoneNum() {
		return phoneNum;
	}

	public void setPhoneNum(BigDecimal phoneNum) {
		this.phoneNum = phoneNum;
	}

	public BigDecimal getProductNum() {
		return productNum;
	}

	public void setProductNum(BigDecimal productNum) {
		this.productNum = productNum;
	}

	public String getMainSupplCardCode() {
		return mainSupplCardCode;
	}

	public void setMainSupplCardCode(String mainSupplCardCode) {
		this.mainSupplCardCode = mainSupplCardCode;
	}

	public String getLeadInd() {
		return leadInd;
	}

	public void setLeadInd(String leadInd) {
		this.leadInd = leadInd;
	}

	public String getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

}
