/*
 * Carries commission data for one invoice type. It holds a customer commission amount with its
 * currency code, a price inquiry id, the invoice type sequence and name, and an interest
 * indicator. It also holds separate account and card commission lists, total interest, KKDF and
 * BSMV amounts, an interest rate and a list of interest entries. It computes nothing: totals are
 * stored as given, and no code here checks them against the list contents.
 */
package com.solrotro.bonusapp.data.output.invoice;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class InvoiceCommissionInfoOutput implements Serializable {
	private String custCommCurrencyCode;
	private BigDecimal custCommAmount;
	private String priceInquiryId;
	private BigDecimal invoiceTypeSequence;
	private String invoiceTypeNameText;
	/**
	 * This is a String flag, and nothing here ties it to whether interestList or the interest
	 * totals are filled.
	 */
	private String interestIndicator;
	/**
	 * Each list setter stores the reference it is given and the getter returns that same list, so
	 * changes made on either side are shared. A null list stays null.
	 */
	private List<AccountCommissionListItem> accountCommissionList;
	private List<CardCommissionListItem> cardCommissionList;
	private BigDecimal totalInterestAmount;
	private BigDecimal totalKKDFAmount;
	private BigDecimal totalBSMVAmount;
	/**
	 * The rate is stored as a plain BigDecimal with no scale, rounding or unit applied, so 1.5 and
	 * 1.50 stay distinct under equals.
	 */
	private BigDecimal interestRate;
	private List<InterestListItem> interestList;

	public String getCustCommCurrencyCode() {
		return custCommCurrencyCode;
	}

	public void setCustCommCurrencyCode(String custCommCurrencyCode) {
		this.custCommCurrencyCode = custCommCurrencyCode;
	}

	public BigDecimal getCustCommAmount() {
		return custCommAmount;
	}

	public void setCustCommAmount(BigDecimal custCommAmount) {
		this.custCommAmount = custCommAmount;
	}

	public String getPriceInquiryId() {
		return priceInquiryId;
	}

	public void setPriceInquiryId(String priceInquiryId) {
		this.priceInquiryId = priceInquiryId;
	}

	public BigDecimal getInvoiceTypeSequence() {
		return invoiceTypeSequence;
	}

	public void setInvoiceTypeSequence(BigDecimal invoiceTypeSequence) {
		this.invoiceTypeSequence = invoiceTypeSequence;
	}

	public String getInvoiceTypeNameText() {
		return invoiceTypeNameText;
	}

	public void setInvoiceTypeNameText(String invoiceTypeNameText) {
		this.invoiceTypeNameText = invoiceTypeNameText;
	}

	public String getInterestIndicator() {
		return interestIndicator;
	}

	public void setInterestIndicator(String interestIndicator) {
		this.interestIndicator = interestIndicator;
	}

	public List<AccountCommissionListItem> getAccountCommissionList() {
		return accountCommissionList;
	}

	public void setAccountCommissionList(List<AccountCommissionListItem> accountCommissionList) {
		this.accountCommissionList = accountCommissionList;
	}

	public List<CardCommissionListItem> getCardCommissionList() {
		return cardCommissionList;
	}

	public void setCardCommissionList(List<CardCommissionListItem> cardCommissionList) {
		this.cardCommissionList = cardCommissionList;
	}

	public BigDecimal getTotalInterestAmount() {
		return totalInterestAmount;
	}

	public void setTotalInterestAmount(BigDecimal totalInterestAmount) {
		this.totalInterestAmount = totalInterestAmount;
	}

	public BigDecimal getTotalKKDFAmount() {
		return totalKKDFAmount;
	}

	public void setTotalKKDFAmount(BigDecimal totalKKDFAmount) {
		this.totalKKDFAmount = totalKKDFAmount;
	}

	public BigDecimal getTotalBSMVAmount() {
		return totalBSMVAmount;
	}

	public void setTotalBSMVAmount(BigDecimal totalBSMVAmount) {
		this.totalBSMVAmount = totalBSMVAmount;
	}

	public BigDecimal getInterestRate() {
		return interestRate;
	}

	public void setInterestRate(BigDecimal interestRate) {
		this.interestRate = interestRate;
	}

	public List<InterestListItem> getInterestList() {
		return interestList;
	}

	public void setInterestList(List<InterestListItem> interestList) {
		this.interestList = interestList;
	}
}
