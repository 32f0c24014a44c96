/*
 * Mutable, serializable bean for one product. It holds group and family identifiers, numeric
 * product number and priority, several indicators, and a reason code with its message. Each field
 * has a getter and setter. Its natural ordering ranks only on the integer part of priorityNum,
 * lowest first, and ProductListOutput.sortListByPriorityNum sorts by it. Every field is a String
 * or BigDecimal, and both types are Serializable, so default Java serialization covers the whole
 * object.
 */
package com.solrotro.bonusapp.data.output.application.productlist;

import java.io.Serializable;
import java.math.BigDecimal;

public class ProductOutput implements Comparable<ProductOutput>, Serializable{
	
	/**
	 * Fixes the class version seen by Java serialization. A stream written under a different value
	 * fails to deserialize with InvalidClassException, so change it only when old serialized forms
	 * should be rejected.
	 */
	private static final long serialVersionUID = 1546047197081813425L;
	
	private String productGroupNum;
	private String productFamilyNum;
	/**
	 * Unlike productGroupNum and productFamilyNum, which are strings, this identifier is a
	 * BigDecimal.
	 */
	private BigDecimal productNum;
	private BigDecimal priorityNum;
	private String openForApplicationInd;
	private String eligibleForApplicationInd;
	private String companionInd;
	private String cardApplicationType;
	private String referenceCardInd;
	/**
	 * The numeric reason code and its text message are separate fields, and the setters do not
	 * keep them in step.
	 */
	private BigDecimal applReasonCode;
	private String applReasonMessage;

	public String getProductGroupNum() {
		return productGroupNum;
	}

	public void setProductGroupNum(String productGroupNum) {
		this.productGroupNum = productGroupNum;
	}

	public String getProductFamilyNum() {
		return productFamilyNum;
	}

	public void setProductFamilyNum(String productFamilyNum) {
		this.productFamilyNum = productFamilyNum;
	}

	public BigDecimal getProductNum() {
		return productNum;
	}

	public void setProductNum(BigDecimal productNum) {
		this.productNum = productNum;
	}

	public BigDecimal getPriorityNum() {
		return priorityNum;
	}

	public void setPriorityNum(BigDecimal priorityNum) {
		this.priorityNum = priorityNum;
	}

	public String getOpenForApplicationInd() {
		return openForApplicationInd;
	}

	public void setOpenForApplicationInd(String openForApplicationInd) {
		this.openForApplicationInd = openForApplicationInd;
	}

	public String getEligibleForApplicationInd() {
		return eligibleForApplicationInd;
	}

	public void setEligibleForApplicationInd(String eligibleForApplicationInd) {
		this.eligibleForApplicationInd = eligibleForApplicationInd;
	}

	public String getCardApplicationType() {
		return cardApplicationType;
	}

	public void setCardApplicationType(String cardApplicationType) {
		this.cardApplicationType = cardApplicationType;
	}

	public String getCompanionInd() {
		return companionInd;
	}

	public void setCompanionInd(String companionInd) {
		this.companionInd = companionInd;
	}

	public String getReferenceCardInd() {
		return referenceCardInd;
	}

	public void setReferenceCardInd(String referenceCardInd) {
		this.referenceCardInd = referenceCardInd;
	}

	public BigDecimal getApplReasonCode() {
		return applReasonCode;
	}

	public void setApplReasonCode(BigDecimal applReasonCode) {
		this.applReasonCode = applReasonCode;
	}

	public String getApplReasonMessage() {
		return applReasonMessage;
	}

	public void setApplReasonMessage(String applReasonMessage) {
		this.applReasonMessage = applReasonMessage;
	}
	
	/**
	 * Compares integer parts only. Priorities 3.1 and 3.8 both give 3 and return 0, and 2.9
	 * against 3.0 returns -1. With the stable Collections.sort, ties keep their order. A null
	 * priorityNum on either side throws NullPointerException.
	 */
	@Override
	public int compareTo(ProductOutput o) {
		if( priorityNum.intValue() < o.priorityNum.intValue() )
			return -1;
		else if( priorityNum.intValue() == o.priorityNum.intValue() )
			return 0;
		else
			return 1;
	}

}
