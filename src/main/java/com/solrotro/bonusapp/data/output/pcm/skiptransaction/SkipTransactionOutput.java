/*
 * Data holder for one transaction and the instalment offer calculated for it: card and merchant
 * details, amounts, terms, fee, interest and payback figures. Every field is private with a plain
 * getter and setter, so it only carries values and computes, checks or links none of them. It is
 * Serializable without a declared serialVersionUID, so the runtime derives one from the class
 * shape; adding, removing or retyping a field changes that id, and copies serialized under the old
 * shape then fail to load.
 */
package com.solrotro.bonusapp.data.output.pcm.skiptransaction;

import java.io.Serializable;
import java.math.BigDecimal;

public class SkipTransactionOutput implements Serializable {

  /**
   * Currency code kept as raw text; nothing here validates it or ties it to any amount field.
   */
  private String currencyCode;
  /**
   * Monetary values use BigDecimal so decimal fractions keep their exact scale; a null means the
   * value was never set, not zero.
   */
  private BigDecimal originalAmount;
  /**
   * Counts and terms such as this one are also BigDecimal, so a caller needing an int must
   * convert, e.g. intValueExact() on 3 gives 3 but throws on 3.5.
   */
  private BigDecimal currentInstCount;
  /**
   * Dates stay as unparsed strings in whatever format the producer supplied, and any caller
   * comparing or formatting them must parse them itself.
   */
  private String dueDate;
  private String offerSloganText;
  /**
   * Masked number is held apart from cardId; the class applies no masking, so it holds exactly
   * what was set.
   */
  private String cardMaskedNumber;
  private String cardId;
  private String authorisationNumber;
  private String retReferenceNumber;
  private BigDecimal transactionAmount;
  private String transactionDate;
  private String merchantNameText;
  private BigDecimal offerInstalmentTermNum;
  /**
   * Offered and maximum term are independent fields; no check keeps the offered term at or below
   * the maximum.
   */
  private BigDecimal maxInstalmentTermNum;
  private BigDecimal calculatedFeeAmount;
  private BigDecimal calculatedApr;
  private String relatedOfferType;
  /**
   * Indicators are strings rather than booleans, so their allowed values are defined by whoever
   * fills the object, not by this class.
   */
  private String relatedEligibleIndicator;
  private String relatedOfferId;
  private BigDecimal calculatedInstalmentAmount;
  private BigDecimal calculatedInterestAmount;
  private String feeInterestViewIndicator;
  private BigDecimal monthlyInterestRate;
  private String productClassCode;
  /**
   * Stored as given, not derived: nothing ties it to the instalment, fee or interest fields, so a
   * setter change to one does not update the others.
   */
  private BigDecimal totalPayBackAmount;

  /**
   * Accessors below are direct pass-throughs: setters accept null and do no validation, and
   * because String and BigDecimal are immutable a returned value cannot alter the object.
   */
  public String getCurrencyCode() {
    return currencyCode;
  }

  public void setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
  }

  public BigDecimal getOriginalAmount() {
    return originalAmount;
  }

  public void setOriginalAmount(BigDecimal originalAmount) {
    this.originalAmount = originalAmount;
  }

  public BigDecimal getCurrentInstCount() {
    return currentInstCount;
  }

  public void setCurrentInstCount(BigDecimal currentInstCount) {
    this.currentInstCount = currentInstCount;
  }

  public String getDueDate() {
    return dueDate;
  }

  public void setDueDate(String dueDate) {
    this.dueDate = dueDate;
  }

  public String getOfferSloganText() {
    return offerSloganText;
  }

  public void setOfferSloganText(String offerSloganText) {
    this.offerSloganText = offerSloganText;
  }

  public String getCardMaskedNumber() {
    return cardMaskedNumber;
  }

  public void setCardMaskedNumber(String cardMaskedNumber) {
    this.cardMaskedNumber = cardMaskedNumber;
  }

  public String getCardId() {
    return cardId;
  }

  public void setCardId(String cardId) {
    this.cardId = cardId;
  }

  public String getAuthorisationNumber() {
    return authorisationNumber;
  }

  public void setAuthorisationNumber(String authorisationNumber) {
    this.authorisationNumber = authorisationNumber;
  }

  public String getRetReferenceNumber() {
    return retReferenceNumber;
  }

  public void setRetReferenceNumber(String retReferenceNumber) {
    this.retReferenceNumber = retReferenceNumber;
  }

  public BigDecimal getTransactionAmount() {
    return transactionAmount;
  }

  public void setTransactionAmount(BigDecimal transactionAmount) {
    this.transactionAmount = transactionAmount;
  }

  public String getTransactionDate() {
    return transactionDate;
  }

  public void setTransactionDate(String transactionDate) {
    this.transactionDate = transactionDate;
  }

  public String getMerchantNameText() {
    return merchantNameText;
  }

  public void setMerchantNameText(String merchantNameText) {
    this.merchantNameText = merchantNameText;
  }

  public BigDecimal getOfferInstalmentTermNum() {
    return offerInstalmentTermNum;
  }

  public void setOfferInstalmentTermNum(BigDecimal offerInstalmentTermNum) {
    this.offerInstalmentTermNum = offerInstalmentTermNum;
  }

  public BigDecimal getMaxInstalmentTermNum() {
    return maxInstalmentTermNum;
  }

  public void setMaxInstalmentTermNum(BigDecimal maxInstalmentTermNum) {
    this.maxInstalmentTermNum = maxInstalmentTermNum;
  }

  public BigDecimal getCalculatedFeeAmount() {
    return calculatedFeeAmount;
  }

  public void setCalculatedFeeAmount(BigDecimal calculatedFeeAmount) {
    this.calculatedFeeAmount = calculatedFeeAmount;
  }

  public BigDecimal getCalculatedApr() {
    return calculatedApr;
  }

  public void setCalculatedApr(BigDecimal calculatedApr) {
    this.calculatedApr = calculatedApr;
  }

  public String getRelatedOfferType() {
    return relatedOfferType;
  }

  public void setRelatedOfferType(String relatedOfferType) {
    this.relatedOfferType = relatedOfferType;
  }

  public String getRelatedOfferId() {
    return relatedOfferId;
  }

  public void setRelatedOfferId(String relatedOfferId) {
    this.relatedOfferId = relatedOfferId;
  }

  public String getRelatedEligibleIndicator() {
    return relatedEligibleIndicator;
  }

  public void setRelatedEligibleIndicator(String relatedEligibleIndicator) {
    this.relatedEligibleIndicator = relatedEligibleIndicator;
  }

  public BigDecimal getCalculatedInstalmentAmount() {
    return calculatedInstalmentAmount;
  }

  public void setCalculatedInstalmentAmount(BigDecimal calculatedInstalmentAmount) {
    this.calculatedInstalmentAmount = calculatedInstalmentAmount;
  }

  public BigDecimal getCalculatedInterestAmount() {
    return calculatedInterestAmount;
  }

  public void setCalculatedInterestAmount(BigDecimal calculatedInterestAmount) {
    this.calculatedInterestAmount = calculatedInterestAmount;
  }

  public String getFeeInterestViewIndicator() {
    return feeInterestViewIndicator;
  }

  public void setFeeInterestViewIndicator(String feeInterestViewIndicator) {
    this.feeInterestViewIndicator = feeInterestViewIndicator;
  }

  public BigDecimal getMonthlyInterestRate() {
    return monthlyInterestRate;
  }

  public void setMonthlyInterestRate(BigDecimal monthlyInterestRate) {
    this.monthlyInterestRate = monthlyInterestRate;
  }

  public String getProductClassCode() {
    return productClassCode;
  }

  public void setProductClassCode(String productClassCode) {
    this.productClassCode = productClassCode;
  }

  public BigDecimal getTotalPayBackAmount() {
    return totalPayBackAmount;
  }

  public void setTotalPayBackAmount(BigDecimal totalPayBackAmount) {
    this.totalPayBackAmount = totalPayBackAmount;
  }

}
