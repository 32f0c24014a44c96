/*
 * Holds five Strings: a name text, a payment type and three indicators for contract payment,
 * account and card. Each starts null and is stored and returned unchanged. Nothing here restricts
 * the indicators to particular values or relates them to the payment type or to each other.
 */
package com.solrotro.bonusapp.data.output.invoice;

import java.io.Serializable;

public class InvoiceControlPartsCheckOutput implements Serializable {
	private String nameText;
	private String paymentType;
	private String contractPaymentIndicator;
	private String accountIndicator;
	private String cardIndicator;

	public String getNameText() {
		return nameText;
	}

	public void setNameText(String nameText) {
		this.nameText = nameText;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public String getContractPaymentIndicator() {
		return contractPaymentIndicator;
	}

	public void setContractPaymentIndicator(String contractPaymentIndicator) {
		this.contractPaymentIndicator = contractPaymentIndicator;
	}

	public String getAccountIndicator() {
		return accountIndicator;
	}

	public void setAccountIndicator(String accountIndicator) {
		this.accountIndicator = accountIndicator;
	}

	public String getCardIndicator() {
		return cardIndicator;
	}

	public void setCardIndicator(String cardIndicator) {
		this.cardIndicator = cardIndicator;
	}
}
