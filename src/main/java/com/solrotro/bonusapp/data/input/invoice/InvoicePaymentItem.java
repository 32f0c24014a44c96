package com.solrotro.bonusapp.data.input.invoice;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A mutable, Serializable payment record. Every field starts null and no setter checks its
 * argument, so callers must fill in whatever the receiving side needs. No serialVersionUID is
 * declared, so Java derives one from the class shape. Adding, removing or retyping a field
 * therefore makes instances serialized earlier fail to deserialize.
 */
public class InvoicePaymentItem implements Serializable {
	private String					universalDetKeyText;
	/**
	 * Money values use BigDecimal so decimals stay exact: 0.1 plus 0.2 gives exactly 0.3, unlike
	 * double. Its equals depends on scale, so 10.0 and 10.00 are unequal; use compareTo to test
	 * amounts.
	 */
	private BigDecimal				invoiceAmount;
	private BigDecimal				interestAmount;
	private BigDecimal				discountAmount;
	/**
	 * Each of the invoice, payment and commission amounts has its own currency code String, so the
	 * three amounts need not share one currency.
	 */
	private String					invoiceCurrencyCode;
	private BigDecimal				contractTypeSequenceNumber;
	private String					priceInquiryId;
	private String					nameText;
	private String					invoiceText;
	private BigDecimal				invoiceTypeSequenceNumber;
	private BigDecimal				invoiceSequenceNumber;
	/**
	 * paymentQuantity is a BigDecimal like the amounts, so a fractional value is accepted here.
	 */
	private BigDecimal				paymentQuantity;
	private BigDecimal				paymentAmount;
	private BigDecimal				commissionAmount;
	private String					paymentCurrencyCode;
	private String					commissionCurrencyCode;
	private String					paymentType;
	private String					amountConversionType;
	/**
	 * Account identifiers are BigDecimal rather than long, so values longer than 19 digits keep
	 * every digit. Leading zeros are lost, however: new BigDecimal("00123") holds 123.
	 */
	private BigDecimal				unitNumber;
	private BigDecimal				accountNumber;
	/**
	 * The card fields are independent Strings. Nothing here ties cardType, cardMaskedNumber and
	 * cardId together or checks their format.
	 */
	private String					cardType;
	private String					cardMaskedNumber;
	private String					cardId;
	private String					firstNameText;
	private String					lastNameText;
	/**
	 * limitUsedAmount goes with the unit and account numbers above, and the commission fields
	 * below repeat the same trio for the commission side.
	 */
	private BigDecimal				limitUsedAmount;
	/**
	 * The commission account is separate from the payment account, so each can be set to a
	 * different account or left null on its own.
	 */
	private BigDecimal				commissionUnitNumber;
	private BigDecimal				commissionAccountNumber;
	private BigDecimal				commissionLimitUsedAmount;
	/**
	 * The lowercase f carries into the accessor names getTableflag and setTableflag, so renaming
	 * the field means renaming them too.
	 */
	private String					tableflag;
	private BigDecimal				firmNumber;
	private String					contractId;
	/**
	 * operation1Code and operation2Code are independent Strings, and nothing here orders them or
	 * requires one to be set before the other.
	 */
	private String					operation1Code;
	private String					operation2Code;
	
	
	
	/**
	 * @return the operation1Code
	 */
	public String getOperation1Code() {
		return operation1Code;
	}

	/**
	 * @param operation1Code the operation1Code to set
	 */
	public void setOperation1Code(String operation1Code) {
		this.operation1Code = operation1Code;
	}

	/**
	 * @return the operation2Code
	 */
	public String getOperation2Code() {
		return operation2Code;
	}

	/**
	 * @param operation2Code the operation2Code to set
	 */
	public void setOperation2Code(String operation2Code) {
		this.operation2Code = operation2Code;
	}

	/**
	 * @return the unitNumber
	 */
	public BigDecimal getUnitNumber() {
		// Getters return the stored reference. BigDecimal and String are immutable, so a caller
		// holding a returned value cannot change this item through it.
		return unitNumber;
	}

	/**
	 * @param unitNumber the unitNumber to set
	 */
	public void setUnitNumber(BigDecimal unitNumber) {
		this.unitNumber = unitNumber;
	}

	/**
	 * @return the accountNumber
	 */
	public BigDecimal getAccountNumber() {
		return accountNumber;
	}

	/**
	 * @param accountNumber the accountNumber to set
	 */
	public void setAccountNumber(BigDecimal accountNumber) {
		this.accountNumber = accountNumber;
	}

	/**
	 * @return the cardType
	 */
	public String getCardType() {
		return cardType;
	}

	/**
	 * @param cardType the cardType to set
	 */
	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	/**
	 * @return the cardMaskedNumber
	 */
	public String getCardMaskedNumber() {
		return cardMaskedNumber;
	}

	/**
	 * @param cardMaskedNumber the cardMaskedNumber to set
	 */
	public void setCardMaskedNumber(String cardMaskedNumber) {
		this.cardMaskedNumber = cardMaskedNumber;
	}

	/**
	 * @return the cardId
	 */
	public String getCardId() {
		return cardId;
	}

	/**
	 * @param cardId the cardId to set
	 */
	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	/**
	 * @return the firstNameText
	 */
	public String getFirstNameText() {
		return firstNameText;
	}

	/**
	 * @param firstNameText the firstNameText to set
	 */
	public void setFirstNameText(String firstNameText) {
		this.firstNameText = firstNameText;
	}

	/**
	 * @return the lastNameText
	 */
	public String getLastNameText() {
		return lastNameText;
	}

	/**
	 * @param lastNameText the lastNameText to set
	 */
	public void setLastNameText(String lastNameText) {
		this.lastNameText = lastNameText;
	}

	/**
	 * @return the limitUsedAmount
	 */
	public BigDecimal getLimitUsedAmount() {
		return limitUsedAmount;
	}

	/**
	 * @param limitUsedAmount the limitUsedAmount to set
	 */
	public void setLimitUsedAmount(BigDecimal limitUsedAmount) {
		this.limitUsedAmount = limitUsedAmount;
	}

	/**
	 * @return the commissionUnitNumber
	 */
	public BigDecimal getCommissionUnitNumber() {
		return commissionUnitNumber;
	}

	/**
	 * @param commissionUnitNumber the commissionUnitNumber to set
	 */
	public void setCommissionUnitNumber(BigDecimal commissionUnitNumber) {
		this.commissionUnitNumber = commissionUnitNumber;
	}

	/**
	 * @return the commissionAccountNumber
	 */
	public BigDecimal getCommissionAccountNumber() {
		return commissionAccountNumber;
	}

	/**
	 * @param commissionAccountNumber the commissionAccountNumber to set
	 */
	public void setCommissionAccountNumber(BigDecimal commissionAccountNumber) {
		this.commissionAccountNumber = commissionAccountNumber;
	}

	/**
	 * @return the commissionLimitUsedAmount
	 */
	public BigDecimal getCommissionLimitUsedAmount() {
		return commissionLimitUsedAmount;
	}

	/**
	 * @param commissionLimitUsedAmount the commissionLimitUsedAmount to set
	 */
	public void setCommissionLimitUsedAmount(BigDecimal commissionLimitUsedAmount) {
		this.commissionLimitUsedAmount = commissionLimitUsedAmount;
	}

	/**
	 * @return the tableflag
	 */
	public String getTableflag() {
		return tableflag;
	}

	/**
	 * @param tableflag the tableflag to set
	 */
	public void setTableflag(String tableflag) {
		this.tableflag = tableflag;
	}

	/**
	 * @return the firmNumber
	 */
	public BigDecimal getFirmNumber() {
		return firmNumber;
	}

	/**
	 * @param firmNumber the firmNumber to set
	 */
	public void setFirmNumber(BigDecimal firmNumber) {
		this.firmNumber = firmNumber;
	}

	/**
	 * @return the contractId
	 */
	public String getContractId() {
		return contractId;
	}

	/**
	 * @param contractId the contractId to set
	 */
	public void setContractId(String contractId) {
		this.contractId = contractId;
	}

	/**
	 * @return the invoiceText
	 */
	public String getInvoiceText() {
		return invoiceText;
	}

	/**
	 * @param invoiceText the invoiceText to set
	 */
	public void setInvoiceText(String invoiceText) {
		this.invoiceText = invoiceText;
	}

	/**
	 * @return the invoiceSequenceNumber
	 */
	public BigDecimal getInvoiceSequenceNumber() {
		return invoiceSequenceNumber;
	}

	/**
	 * @param invoiceSequenceNumber the invoiceSequenceNumber to set
	 */
	public void setInvoiceSequenceNumber(BigDecimal invoiceSequenceNumber) {
		this.invoiceSequenceNumber = invoiceSequenceNumber;
	}

	/**
	 * @return the invoiceTypeSequenceNumber
	 */
	public BigDecimal getInvoiceTypeSequenceNumber() {
		return invoiceTypeSequenceNumber;
	}

	/**
	 * @param invoiceTypeSequenceNumber the invoiceTypeSequenceNumber to set
	 */
	public void setInvoiceTypeSequenceNumber(BigDecimal invoiceTypeSequenceNumber) {
		this.invoiceTypeSequenceNumber = invoiceTypeSequenceNumber;
	}

	/**
	 * @return the universalDetKeyText
	 */
	public String getUniversalDetKeyText() {
		return universalDetKeyText;
	}

	/**
	 * @param universalDetKeyText the universalDetKeyText to set
	 */
	public void setUniversalDetKeyText(String universalDetKeyText) {
		this.universalDetKeyText = universalDetKeyText;
	}

	/**
	 * @return the invoiceAmount
	 */
	public BigDecimal getInvoiceAmount() {
		return invoiceAmount;
	}

	/**
	 * @param invoiceAmount the invoiceAmount to set
	 */
	public void setInvoiceAmount(BigDecimal invoiceAmount) {
		// Sign and scale are not checked, so a negative or zero amount is stored exactly as given.
		this.invoiceAmount = invoiceAmount;
	}

	/**
	 * @return the interestAmount
	 */
	public BigDecimal getInterestAmount() {
		return interestAmount;
	}

	/**
	 * @param interestAmount the interestAmount to set
	 */
	public void setInterestAmount(BigDecimal interestAmount) {
		this.interestAmount = interestAmount;
	}

	/**
	 * @return the discountAmount
	 */
	public BigDecimal getDiscountAmount() {
		return discountAmount;
	}

	/**
	 * @param discountAmount the discountAmount to set
	 */
	public void setDiscountAmount(BigDecimal discountAmount) {
		this.discountAmount = discountAmount;
	}

	/**
	 * @return the invoiceCurrencyCode
	 */
	public String getInvoiceCurrencyCode() {
		return invoiceCurrencyCode;
	}

	/**
	 * @param invoiceCurrencyCode the invoiceCurrencyCode to set
	 */
	public void setInvoiceCurrencyCode(String invoiceCurrencyCode) {
		this.invoiceCurrencyCode = invoiceCurrencyCode;
	}

	/**
	 * @return the contractTypeSequenceNumber
	 */
	public BigDecimal getContractTypeSequenceNumber() {
		return contractTypeSequenceNumber;
	}

	/**
	 * @param contractTypeSequenceNumber the contractTypeSequenceNumber to set
	 */
	public void setContractTypeSequenceNumber(BigDecimal contractTypeSequenceNumber) {
		this.contractTypeSequenceNumber = contractTypeSequenceNumber;
	}

	/**
	 * @return the priceInquiryId
	 */
	public String getPriceInquiryId() {
		return priceInquiryId;
	}

	/**
	 * @param priceInquiryId the priceInquiryId to set
	 */
	public void setPriceInquiryId(String priceInquiryId) {
		this.priceInquiryId = priceInquiryId;
	}

	/**
	 * @return the nameText
	 */
	public String getNameText() {
		return nameText;
	}

	/**
	 * @param nameText the nameText to set
	 */
	public void setNameText(String nameText) {
		this.nameText = nameText;
	}

	/**
	 * @return the paymentQuantity
	 */
	public BigDecimal getPaymentQuantity() {
		return paymentQuantity;
	}

	/**
	 * @param paymentQuantity the paymentQuantity to set
	 */
	public void setPaymentQuantity(BigDecimal paymentQuantity) {
		this.paymentQuantity = paymentQuantity;
	}

	/**
	 * @return the paymentAmount
	 */
	public BigDecimal getPaymentAmount() {
		return paymentAmount;
	}

	/**
	 * @param paymentAmount the paymentAmount to set
	 */
	public void setPaymentAmount(BigDecimal paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	/**
	 * @return the paymentCurrencyCode
	 */
	public String getPaymentCurrencyCode() {
		return paymentCurrencyCode;
	}

	/**
	 * @param paymentCurrencyCode the paymentCurrencyCode to set
	 */
	public void setPaymentCurrencyCode(String paymentCurrencyCode) {
		this.paymentCurrencyCode = paymentCurrencyCode;
	}

	/**
	 * @return the commissionAmount
	 */
	public BigDecimal getCommissionAmount() {
		return commissionAmount;
	}

	/**
	 * @param commissionAmount the commissionAmount to set
	 */
	public void setCommissionAmount(BigDecimal commissionAmount) {
		this.commissionAmount = commissionAmount;
	}

	/**
	 * @return the commissionCurrencyCode
	 */
	public String getCommissionCurrencyCode() {
		return commissionCurrencyCode;
	}

	/**
	 * @param commissionCurrencyCode the commissionCurrencyCode to set
	 */
	public void setCommissionCurrencyCode(String commissionCurrencyCode) {
		this.commissionCurrencyCode = commissionCurrencyCode;
	}

	/**
	 * @return the amountConversionType
	 */
	public String getAmountConversionType() {
		return amountConversionType;
	}

	/**
	 * @param amountConversionType the amountConversionType to set
	 */
	public void setAmountConversionType(String amountConversionType) {
		this.amountConversionType = amountConversionType;
	}

	/**
	 * @return the paymentType
	 */
	public String getPaymentType() {
		return paymentType;
	}

	/**
	 * @param paymentType the paymentType to set
	 */
	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	

}
