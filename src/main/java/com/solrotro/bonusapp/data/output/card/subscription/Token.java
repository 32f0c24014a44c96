/*
 * Holds one card token's details as plain mutable properties: nine strings, a list of strings and
 * one boolean flag. Each getter returns its field as stored and each setter replaces it without
 * checks, so nulls pass through unchanged and nothing ties one field to another.
 */
package com.solrotro.bonusapp.data.output.card.subscription;

import java.util.List;

public class Token {
	
	private String cardNumber;
	
	/**
	 * Kept as a string, and no date parsing or format check happens here.
	 */
	private String expirationDate;
	
	private String productName;
	
	private String tokenUniqueReference;
	
	private String tokenStatus;
	
	private String tokenStatusDescription;
	
	/**
	 * The field is null until set, and getTokenSuspenders returns the same list object, so adding
	 * to the returned list changes this token.
	 */
	private List <String> tokenSuspenders;
	
	private String tokenRequestorId;
	
	private String tokenRequestorConsumerFacingEntityName;
	
	private String brand;
	
	/**
	 * Because the type is primitive, a fresh instance reads false when no value is set, and the
	 * flag can never be null.
	 */
	private boolean recurringFlag;

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public String getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(String expirationDate) {
		this.expirationDate = expirationDate;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getTokenUniqueReference() {
		return tokenUniqueReference;
	}

	public void setTokenUniqueReference(String tokenUniqueReference) {
		this.tokenUniqueReference = tokenUniqueReference;
	}

	public String getTokenStatus() {
		return tokenStatus;
	}

	public void setTokenStatus(String tokenStatus) {
		this.tokenStatus = tokenStatus;
	}

	public String getTokenStatusDescription() {
		return tokenStatusDescription;
	}

	public void setTokenStatusDescription(String tokenStatusDescription) {
		this.tokenStatusDescription = tokenStatusDescription;
	}

	public List<String> getTokenSuspenders() {
		return tokenSuspenders;
	}

	/**
	 * Stores the caller's list itself rather than a copy, so later changes the caller makes to
	 * that list show up here.
	 */
	public void setTokenSuspenders(List<String> tokenSuspenders) {
		this.tokenSuspenders = tokenSuspenders;
	}

	public String getTokenRequestorId() {
		return tokenRequestorId;
	}

	public void setTokenRequestorId(String tokenRequestorId) {
		this.tokenRequestorId = tokenRequestorId;
	}

	public String getTokenRequestorConsumerFacingEntityName() {
		return tokenRequestorConsumerFacingEntityName;
	}

	public void setTokenRequestorConsumerFacingEntityName(String tokenRequestorConsumerFacingEntityName) {
		this.tokenRequestorConsumerFacingEntityName = tokenRequestorConsumerFacingEntityName;
	}

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public boolean getRecurringFlag() {
		return recurringFlag;
	}

	public void setRecurringFlag(boolean recurringFlag) {
		this.recurringFlag = recurringFlag;
	}
}
