/*
 * Holds one row of the InclinedInvoiceListOutput list. Each row carries firm, invoice type and
 * contract type keys, a name, contract and reference ids, a source type with its explanation, firm
 * group data, a payment count, last payment and due dates, an invoice amount with a currency code,
 * display names, creating and updating user ids, and channel and instance ids. It has no logic:
 * each setter stores its argument unchanged and each getter returns it. Every field starts null.
 */
package com.solrotro.bonusapp.data.output.invoice;

import java.io.Serializable;
import java.math.BigDecimal;

public class InclinedInvoiceListItem implements Serializable {
	/**
	 * The keys are BigDecimal, so matching rows by firm or type sequence needs compareTo; equals
	 * treats 3 and 3.0 as different values.
	 */
	private BigDecimal firmNumber;
	private BigDecimal invoiceTypeSequenceNumber;
	private BigDecimal contractTypeSequenceNumber;
	private String nameText;
	private String contractId;
	private String referenceId;
	private String sourceType;
	private String sourceTypeExplanation;
	/**
	 * firmGroupCode is a BigDecimal while firmMainGroupCode and firmSubGroupCode are Strings.
	 * Putting a numeric code beside a string one needs an explicit conversion, and nothing here
	 * performs it.
	 */
	private BigDecimal firmGroupCode;
	private String subGroupName;
	private BigDecimal paymentCount;
	/**
	 * lastPaymentDate and dueDate are BigDecimal, while lastInquiryTimestamp is a String. The
	 * class parses no date and checks no format or range; each value is kept as given.
	 */
	private BigDecimal lastPaymentDate;
	private String lastInquiryTimestamp;
	/**
	 * The indicators are free Strings, and no set of allowed values is enforced here.
	 */
	private String paymentIndicator;
	private String onlinePaymentIndicator;
	private BigDecimal dueDate;
	/**
	 * The amount keeps whatever scale it arrives with and no rounding is applied. So 10 and 10.00
	 * differ under equals but are equal under compareTo.
	 */
	private BigDecimal invoiceAmount;
	private String currencyCode;
	private String firmNameText;
	private String firmMainGroupCode;
	private String firmSubGroupCode;
	private String contractTypeNameText;
	private String invoiceTypeNameText;
	/**
	 * These ids are stored as given; nothing here fills them from a current user or time.
	 */
	private String createUserId;
	private String updateUserId;
	private String channelCode;
	private String instanceId;

	/**
	 * The accessors follow a different order from the fields, and that order has no effect on
	 * behaviour.
	 */
	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public String getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}

	public String getCreateUserId() {
		return createUserId;
	}

	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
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

	public BigDecimal getInvoiceTypeSequenceNumber() {
		return invoiceTypeSequenceNumber;
	}

	public void setInvoiceTypeSequenceNumber(BigDecimal invoiceTypeSequenceNumber) {
		this.invoiceTypeSequenceNumber = invoiceTypeSequenceNumber;
	}

	public BigDecimal getContractTypeSequenceNumber() {
		return contractTypeSequenceNumber;
	}

	public void setContractTypeSequenceNumber(BigDecimal contractTypeSequenceNumber) {
		this.contractTypeSequenceNumber = contractTypeSequenceNumber;
	}

	public String getNameText() {
		return nameText;
	}

	public void setNameText(String nameText) {
		this.nameText = nameText;
	}

	public String getSourceType() {
		return sourceType;
	}

	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}

	public BigDecimal getFirmGroupCode() {
		return firmGroupCode;
	}

	public void setFirmGroupCode(BigDecimal firmGroupCode) {
		this.firmGroupCode = firmGroupCode;
	}

	public BigDecimal getPaymentCount() {
		return paymentCount;
	}

	public void setPaymentCount(BigDecimal paymentCount) {
		this.paymentCount = paymentCount;
	}

	public BigDecimal getLastPaymentDate() {
		return lastPaymentDate;
	}

	public void setLastPaymentDate(BigDecimal lastPaymentDate) {
		this.lastPaymentDate = lastPaymentDate;
	}

	public String getLastInquiryTimestamp() {
		return lastInquiryTimestamp;
	}

	public void setLastInquiryTimestamp(String lastInquiryTimestamp) {
		this.lastInquiryTimestamp = lastInquiryTimestamp;
	}

	public String getReferenceId() {
		return referenceId;
	}

	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}

	public String getUpdateUserId() {
		return updateUserId;
	}

	public void setUpdateUserId(String updateUserId) {
		this.updateUserId = updateUserId;
	}

	public String getFirmNameText() {
		return firmNameText;
	}

	public void setFirmNameText(String firmNameText) {
		this.firmNameText = firmNameText;
	}

	public String getFirmMainGroupCode() {
		return firmMainGroupCode;
	}

	public void setFirmMainGroupCode(String firmMainGroupCode) {
		this.firmMainGroupCode = firmMainGroupCode;
	}

	public String getFirmSubGroupCode() {
		return firmSubGroupCode;
	}

	public void setFirmSubGroupCode(String firmSubGroupCode) {
		this.firmSubGroupCode = firmSubGroupCode;
	}

	public String getContractTypeNameText() {
		return contractTypeNameText;
	}

	public void setContractTypeNameText(String contractTypeNameText) {
		this.contractTypeNameText = contractTypeNameText;
	}

	public String getInvoiceTypeNameText() {
		return invoiceTypeNameText;
	}

	public void setInvoiceTypeNameText(String invoiceTypeNameText) {
		this.invoiceTypeNameText = invoiceTypeNameText;
	}

	public String getSourceTypeExplanation() {
		return sourceTypeExplanation;
	}

	public void setSourceTypeExplanation(String sourceTypeExplanation) {
		this.sourceTypeExplanation = sourceTypeExplanation;
	}

	public String getPaymentIndicator() {
		return paymentIndicator;
	}

	public void setPaymentIndicator(String paymentIndicator) {
		this.paymentIndicator = paymentIndicator;
	}

	public String getSubGroupName() {
		return subGroupName;
	}

	public void setSubGroupName(String subGroupName) {
		this.subGroupName = subGroupName;
	}

	public String getOnlinePaymentIndicator() {
		return onlinePaymentIndicator;
	}

	public void setOnlinePaymentIndicator(String onlinePaymentIndicator) {
		this.onlinePaymentIndicator = onlinePaymentIndicator;
	}

	public BigDecimal getDueDate() {
		return dueDate;
	}

	public void setDueDate(BigDecimal dueDate) {
		this.dueDate = dueDate;
	}

	public BigDecimal getInvoiceAmount() {
		return invoiceAmount;
	}

	public void setInvoiceAmount(BigDecimal invoiceAmount) {
		this.invoiceAmount = invoiceAmount;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
}
