/*
 * Holds one row of a contract listing. The row carries numeric keys for firm, invoice type,
 * contract type, payment instrument, unit and account, plus a masked card number, contract and
 * card ids, display names, an invoice count, amount and date, a priority string and an automatic
 * payment limit with its own currency code. The class has no logic: each setter stores its
 * argument unchanged and each getter returns it. Every field stays null until its setter runs.
 * ContractListOutput collects these rows in its list.
 */
package com.solrotro.bonusapp.data.output.invoice;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * There is no serialVersionUID, so the runtime derives one from the class shape. Adding, removing
 * or retyping a field therefore makes instances serialized before that change unreadable
 * afterwards.
 */
public class ContractListItem implements Serializable {
	/**
	 * The numeric keys are BigDecimal, whose equals also compares scale: 5 and 5.0 are unequal
	 * under equals but equal under compareTo. Rows should be matched on these keys with compareTo.
	 */
	private BigDecimal firmNumber;
	private BigDecimal invoiceTypeSequence;
	private BigDecimal contractTypeSequence;
	private String paymentType;
	private BigDecimal paymentInstrument;
	private BigDecimal unitNum;
	private BigDecimal accountNum;
	private String currencyCode;
	/**
	 * The value is kept exactly as given; nothing here masks, trims or checks it.
	 */
	private String cardNumMasked;
	private String nickName;
	private String name;
	private String controlTypeName;
	private String invoiceTypeName;
	private BigDecimal invoiceCount;
	private BigDecimal invoiceAmount;
	/**
	 * invoiceDate is a plain String, so no date is parsed and no format or range is checked here.
	 */
	private String invoiceDate;
	private String contractId;
	private String cardId;
	private String ccPriority;
	/**
	 * The limit has its own currency field, separate from currencyCode, and nothing here keeps the
	 * two equal.
	 */
	private BigDecimal autoPaymentLimitAmount;
	private String autoPaymentLimitCurrencyCode;

	/**
	 * The accessors do no validation or conversion, and a null set is returned as null.
	 */
	public String getCcPriority() {
		return ccPriority;
	}

	public void setCcPriority(String ccPriority) {
		this.ccPriority = ccPriority;
	}

	public BigDecimal getFirmNumber() {
		return firmNumber;
	}

	public void setFirmNumber(BigDecimal firmNumber) {
		this.firmNumber = firmNumber;
	}

	public String getContractId() {
		return contractId;
	}

	public void setContractId(String contractId) {
		this.contractId = contractId;
	}

	public BigDecimal getInvoiceTypeSequence() {
		return invoiceTypeSequence;
	}

	public void setInvoiceTypeSequence(BigDecimal invoiceTypeSequence) {
		this.invoiceTypeSequence = invoiceTypeSequence;
	}

	public BigDecimal getContractTypeSequence() {
		return contractTypeSequence;
	}

	public void setContractTypeSequence(BigDecimal contractTypeSequence) {
		this.contractTypeSequence = contractTypeSequence;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public BigDecimal getPaymentInstrument() {
		return paymentInstrument;
	}

	public void setPaymentInstrument(BigDecimal paymentInstrument) {
		this.paymentInstrument = paymentInstrument;
	}

	public BigDecimal getUnitNum() {
		return unitNum;
	}

	public void setUnitNum(BigDecimal unitNum) {
		this.unitNum = unitNum;
	}

	public BigDecimal getAccountNum() {
		return accountNum;
	}

	public void setAccountNum(BigDecimal accountNum) {
		this.accountNum = accountNum;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getCardNumMasked() {
		return cardNumMasked;
	}

	public void setCardNumMasked(String cardNumMasked) {
		this.cardNumMasked = cardNumMasked;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getControlTypeName() {
		return controlTypeName;
	}

	public void setControlTypeName(String controlTypeName) {
		this.controlTypeName = controlTypeName;
	}

	public String getInvoiceTypeName() {
		return invoiceTypeName;
	}

	public void setInvoiceTypeName(String invoiceTypeName) {
		this.invoiceTypeName = invoiceTypeName;
	}

	public BigDecimal getInvoiceCount() {
		return invoiceCount;
	}

	public void setInvoiceCount(BigDecimal invoiceCount) {
		this.invoiceCount = invoiceCount;
	}

	public BigDecimal getInvoiceAmount() {
		return invoiceAmount;
	}

	public void setInvoiceAmount(BigDecimal invoiceAmount) {
		this.invoiceAmount = invoiceAmount;
	}

	public String getInvoiceDate() {
		return invoiceDate;
	}

	public void setInvoiceDate(String invoiceDate) {
		this.invoiceDate = invoiceDate;
	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public BigDecimal getAutoPaymentLimitAmount() {
		return autoPaymentLimitAmount;
	}

	public void setAutoPaymentLimitAmount(BigDecimal autoPaymentLimitAmount) {
		this.autoPaymentLimitAmount = autoPaymentLimitAmount;
	}

	public String getAutoPaymentLimitCurrencyCode() {
		return autoPaymentLimitCurrencyCode;
	}

	public void setAutoPaymentLimitCurrencyCode(String autoPaymentLimitCurrencyCode) {
		this.autoPaymentLimitCurrencyCode = autoPaymentLimitCurrencyCode;
	}
}
