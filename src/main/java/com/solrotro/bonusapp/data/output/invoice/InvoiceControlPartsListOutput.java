/*
 * Carries one response payload of invoice control values: String flags, BigDecimal amounts,
 * quantities and a ratio, an explanation text, and two lists of item objects. It holds data only.
 * Every field starts null and is read and written through its own getter and setter, with no
 * checks or conversions. InvoiceControlPartsListWithHeaderOutput holds an instance as its
 * responseData. Because it is Serializable, Java serialization of an instance also needs the list
 * objects it holds, and their elements, to be serializable.
 */
package com.solrotro.bonusapp.data.output.invoice;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class InvoiceControlPartsListOutput implements Serializable {

    /**
     * Each indicator field is a plain String, and nothing in this class limits its values. Callers
     * must compare it against the codes the producer sends and handle null when it was never set.
     */
    private String accountMandatoryIndicator;
    /**
     * Quantities are BigDecimal rather than int, so a missing value stays null instead of 0.
     * Callers must check for null before doing arithmetic.
     */
    private BigDecimal accountQuantity;
    private String bonusUsageIndicator;
    private String cardMandatoryIndicator;
    private BigDecimal cardQuantity;
    /**
     * Both list fields keep the exact List reference the setter received, with no copy. Changing
     * that list later, or through the getter, changes this object's contents.
     */
    private List<ControlPartsListItem> controlPartsList;
    private List<CurrencyCodeListItem> currencyCodeList;
    private String explanationText;
    /**
     * The minimum amount and the minimum ratio are separate fields. This class does not decide
     * which one applies, and it does not check that they agree.
     */
    private BigDecimal firmMinimumAmount;
    private BigDecimal firmMinimumRatio;
    private String fixedAmountRatioIndicator;
    private String naPaymentIndicator;
    private String oldFirmIndicator;
    private String partialPaymentIndicator;

    public List<ControlPartsListItem> getControlPartsList() {
        return controlPartsList;
    }

    public void setControlPartsList(List<ControlPartsListItem> controlPartsList) {
        this.controlPartsList = controlPartsList;
    }

    public List<CurrencyCodeListItem> getCurrencyCodeList() {
        return currencyCodeList;
    }

    public void setCurrencyCodeList(List<CurrencyCodeListItem> currencyCodeList) {
        this.currencyCodeList = currencyCodeList;
    }

    public String getPartialPaymentIndicator() {
        return partialPaymentIndicator;
    }

    public void setPartialPaymentIndicator(String partialPaymentIndicator) {
        this.partialPaymentIndicator = partialPaymentIndicator;
    }

    public String getFixedAmountRatioIndicator() {
        return fixedAmountRatioIndicator;
    }

    public void setFixedAmountRatioIndicator(String fixedAmountRatioIndicator) {
        this.fixedAmountRatioIndicator = fixedAmountRatioIndicator;
    }

    public BigDecimal getFirmMinimumRatio() {
        return firmMinimumRatio;
    }

    public void setFirmMinimumRatio(BigDecimal firmMinimumRatio) {
        this.firmMinimumRatio = firmMinimumRatio;
    }

    public BigDecimal getFirmMinimumAmount() {
        return firmMinimumAmount;
    }

    public void setFirmMinimumAmount(BigDecimal firmMinimumAmount) {
        this.firmMinimumAmount = firmMinimumAmount;
    }

    public String getExplanationText() {
        return explanationText;
    }

    public void setExplanationText(String explanationText) {
        this.explanationText = explanationText;
    }

    public String getOldFirmIndicator() {
        return oldFirmIndicator;
    }

    public void setOldFirmIndicator(String oldFirmIndicator) {
        this.oldFirmIndicator = oldFirmIndicator;
    }

    public BigDecimal getCardQuantity() {
        return cardQuantity;
    }

    public void setCardQuantity(BigDecimal cardQuantity) {
        this.cardQuantity = cardQuantity;
    }

    public String getCardMandatoryIndicator() {
        return cardMandatoryIndicator;
    }

    public void setCardMandatoryIndicator(String cardMandatoryIndicator) {
        this.cardMandatoryIndicator = cardMandatoryIndicator;
    }

    public BigDecimal getAccountQuantity() {
        return accountQuantity;
    }

    public void setAccountQuantity(BigDecimal accountQuantity) {
        this.accountQuantity = accountQuantity;
    }

    public String getAccountMandatoryIndicator() {
        return accountMandatoryIndicator;
    }

    public void setAccountMandatoryIndicator(String accountMandatoryIndicator) {
        this.accountMandatoryIndicator = accountMandatoryIndicator;
    }

    public String getNaPaymentIndicator() {
        return naPaymentIndicator;
    }

    public void setNaPaymentIndicator(String naPaymentIndicator) {
        this.naPaymentIndicator = naPaymentIndicator;
    }

    public String getBonusUsageIndicator() {
        return bonusUsageIndicator;
    }

    public void setBonusUsageIndicator(String bonusUsageIndicator) {
        this.bonusUsageIndicator = bonusUsageIndicator;
    }
}
