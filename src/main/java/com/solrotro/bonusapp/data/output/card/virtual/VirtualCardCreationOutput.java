/*
 * Holds the result of creating a virtual card as a plain mutable bean, with no validation in any
 * getter or setter. The encryptedCardNumber String is stored exactly as passed, and nothing here
 * transforms or formats it. Unlike the transaction detail bean, this class does not implement
 * Serializable.
 */
package com.solrotro.bonusapp.data.output.card.virtual;

import java.math.BigDecimal;

public class VirtualCardCreationOutput {
	//Mobile Service - virtual card create

	private BigDecimal productNumber;
	private BigDecimal limit;
	private String encryptedCardNumber;
	private String expirationDate;
	/**
	 * Held as a BigDecimal, so leading zeros are lost: new BigDecimal("012") prints as 12, and a
	 * fixed-width value must be padded back by the reader.
	 */
	private BigDecimal cvv;
	private String useCSCValue;
	/**
	 * amexCSC3, amexCSC4 and useCSCValue are independent Strings, and this class does not enforce
	 * which of them is set.
	 */
	private String amexCSC3;
	private String amexCSC4;

	public BigDecimal getProductNumber() {
		return productNumber;
	}

	public void setProductNumber(BigDecimal productNumber) {
		this.productNumber = productNumber;
	}

	public BigDecimal getLimit() {
		return limit;
	}

	public void setLimit(BigDecimal limit) {
		this.limit = limit;
	}

	public String getEncryptedCardNumber() {
		return encryptedCardNumber;
	}

	public void setEncryptedCardNumber(String encryptedCardNumber) {
		this.encryptedCardNumber = encryptedCardNumber;
	}

	public String getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(String expirationDate) {
		this.expirationDate = expirationDate;
	}

	public BigDecimal getCvv() {
		return cvv;
	}

	public void setCvv(BigDecimal cvv) {
		this.cvv = cvv;
	}

	public String getUseCSCValue() {
		return useCSCValue;
	}

	public void setUseCSCValue(String useCSCValue) {
		this.useCSCValue = useCSCValue;
	}

	public String getAmexCSC3() {
		return amexCSC3;
	}

	public void setAmexCSC3(String amexCSC3) {
		this.amexCSC3 = amexCSC3;
	}

	public String getAmexCSC4() {
		return amexCSC4;
	}

	public void setAmexCSC4(String amexCSC4) {
		this.amexCSC4 = amexCSC4;
	}
}
