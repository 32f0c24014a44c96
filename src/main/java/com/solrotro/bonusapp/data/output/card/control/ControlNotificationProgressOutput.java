/*
 * Carries the progress of several card control notification settings, grouped by the prefixes ahl,
 * sal, etb, klb and tib. Each group has a String definition indicator with amounts or item lists
 * beside it. The sal and etb groups hold lists of SalNotificationInfoItem and
 * EtbNotificationInfoItem, keyed by sector id or currency code. The ahl, klb and tib groups hold
 * single BigDecimal amounts. Payment type and merchant fields sit alongside them, with no link in
 * code to any group. Accessors store and return references unchanged, and nothing requires an
 * amount to be set when its indicator is.
 */
package com.solrotro.bonusapp.data.output.card.control;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Serializable with no serialVersionUID, so any field change alters the derived id. Java
 * serialization also needs the actual list instances to be serializable; both item classes
 * implement Serializable.
 */
public class ControlNotificationProgressOutput implements Serializable {

	private String ahlDefinitionInd;
	/**
	 * Only the ahl group keeps both a defined and a current amount at this level. The klb and tib
	 * groups keep a defined amount only, and no ratio is computed here.
	 */
	private BigDecimal ahlDefinedAmount;
	private BigDecimal ahlCurrentAmount;
	private String salDefinitionInd;
	private List<SalNotificationInfoItem> salInfoList;
	private String etbDefinitionInd;
	private List<EtbNotificationInfoItem> etbInfoList;
	private String klbDefinitionInd;
	private BigDecimal klbDefinedAmount;
	private String tibDefinitionInd;
	private BigDecimal tibDefinedAmount;
	/**
	 * The tib group also carries its own instance id and transaction amount. Both are set
	 * independently of tibDefinedAmount and are not compared with it.
	 */
	private String tibInstanceId;
	private BigDecimal tibTransactionAmount;
	private String paymentType;
	/**
	 * merchantNumber is a BigDecimal rather than a String, so leading zeros are not kept and its
	 * scale is whatever was set.
	 */
	private BigDecimal merchantNumber;
	private String merchantName;

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public String getTibInstanceId() {
		return tibInstanceId;
	}

	public void setTibInstanceId(String tibInstanceId) {
		this.tibInstanceId = tibInstanceId;
	}

	public String getAhlDefinitionInd() {
		return ahlDefinitionInd;
	}

	public void setAhlDefinitionInd(String ahlDefinitionInd) {
		this.ahlDefinitionInd = ahlDefinitionInd;
	}

	public BigDecimal getAhlDefinedAmount() {
		return ahlDefinedAmount;
	}

	public void setAhlDefinedAmount(BigDecimal ahlDefinedAmount) {
		this.ahlDefinedAmount = ahlDefinedAmount;
	}

	public BigDecimal getAhlCurrentAmount() {
		return ahlCurrentAmount;
	}

	public void setAhlCurrentAmount(BigDecimal ahlCurrentAmount) {
		this.ahlCurrentAmount = ahlCurrentAmount;
	}

	public String getSalDefinitionInd() {
		return salDefinitionInd;
	}

	public void setSalDefinitionInd(String salDefinitionInd) {
		this.salDefinitionInd = salDefinitionInd;
	}

	public List<SalNotificationInfoItem> getSalInfoList() {
		return salInfoList;
	}

	public void setSalInfoList(List<SalNotificationInfoItem> salInfoList) {
		this.salInfoList = salInfoList;
	}

	public String getEtbDefinitionInd() {
		return etbDefinitionInd;
	}

	public void setEtbDefinitionInd(String etbDefinitionInd) {
		this.etbDefinitionInd = etbDefinitionInd;
	}

	public List<EtbNotificationInfoItem> getEtbInfoList() {
		return etbInfoList;
	}

	public void setEtbInfoList(List<EtbNotificationInfoItem> etbInfoList) {
		this.etbInfoList = etbInfoList;
	}

	public String getKlbDefinitionInd() {
		return klbDefinitionInd;
	}

	public void setKlbDefinitionInd(String klbDefinitionInd) {
		this.klbDefinitionInd = klbDefinitionInd;
	}

	public BigDecimal getKlbDefinedAmount() {
		return klbDefinedAmount;
	}

	public void setKlbDefinedAmount(BigDecimal klbDefinedAmount) {
		this.klbDefinedAmount = klbDefinedAmount;
	}

	public String getTibDefinitionInd() {
		return tibDefinitionInd;
	}

	public void setTibDefinitionInd(String tibDefinitionInd) {
		this.tibDefinitionInd = tibDefinitionInd;
	}

	public BigDecimal getTibDefinedAmount() {
		return tibDefinedAmount;
	}

	public void setTibDefinedAmount(BigDecimal tibDefinedAmount) {
		this.tibDefinedAmount = tibDefinedAmount;
	}

	public BigDecimal getTibTransactionAmount() {
		return tibTransactionAmount;
	}

	public void setTibTransactionAmount(BigDecimal tibTransactionAmount) {
		this.tibTransactionAmount = tibTransactionAmount;
	}

	public BigDecimal getMerchantNumber() {
		return merchantNumber;
	}

	public void setMerchantNumber(BigDecimal merchantNumber) {
		this.merchantNumber = merchantNumber;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}
}
