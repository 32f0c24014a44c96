/*
 * Flat, mutable record of one contract: firm and contract keys, sequence numbers, validity fields,
 * payment and prepayment settings, three numbered account slots, two numbered card slots, bank and
 * product codes, loading quantities and source fields. Every member is a plain getter or setter
 * with no validation, conversion or default, so each field stays null until set and is returned
 * exactly as stored. It implements Serializable, and every field is a BigDecimal or a String, both
 * of which are themselves Serializable, so Java serialization can write an instance whole. There
 * is no synchronization, so an instance shared across threads needs outside coordination.
 */
package com.solrotro.bonusapp.data.input.invoice;

import java.io.Serializable;
import java.math.BigDecimal;

public class ContractItem implements Serializable {

    /**
     * Numeric keys here are BigDecimal, and BigDecimal.equals counts scale: 5 and 5.0 are unequal
     * under equals, while compareTo returns 0 for them. Match keys with compareTo if the scale can
     * differ.
     */
    private BigDecimal firmNumber;
    private String contractId;
    private BigDecimal invoiceTypeSequenceNumber;
    private BigDecimal contractTypeSequenceNumber;
    /**
     * activeIndicator is a free string that this class never reads or limits to a fixed set of
     * values.
     */
    private String activeIndicator;
    private BigDecimal unitNumber;
    /**
     * The three fields whose names refer to dates are BigDecimal, not date types. No parsing or
     * range check happens here, so any number that is set comes back unchanged, and the order of
     * start and stop is not enforced.
     */
    private BigDecimal contStartDate;
    private BigDecimal contStopDate;
    private BigDecimal contDeclDate;
    /**
     * paymentType is a plain string, and nothing here ties it to which account or card slot is
     * filled.
     */
    private String paymentType;
    /**
     * autoPaymentLimit and autoPaymentLimitCurrency are separate fields that are never checked
     * against each other, so either one may be null while the other holds a value.
     */
    private BigDecimal autoPaymentLimit;
    private String autoPaymentLimitCurrency;
    private String ccPriority;
    private String paymentCurrencyCodeFlag;
    /**
     * ppPaymentFlag, ppPaymentRatio, ppAmount and ppAmountCurrencyCode are independent. The class
     * does not require the flag before the ratio or amount is used, and it does not stop the ratio
     * and the amount from being set together.
     */
    private String ppPaymentFlag;
    private BigDecimal ppPaymentRatio;
    private BigDecimal ppAmount;
    private String ppAmountCurrencyCode;
    private String nameText;
    /**
     * paymentInstrument has the same BigDecimal type as the paymentInstrument field of the request
     * inputs in this package, so the value can be passed across without conversion.
     */
    private BigDecimal paymentInstrument;
    private String nickNameText;

    /**
     * Three numbered account slots follow, each made of a unit number, an account number and a
     * currency code that share a suffix; for example, slot 2 is unitNumber2, accountNumber2 and
     * currencyCode2. There is no list or count, so callers read each slot by name and treat nulls
     * as an empty slot.
     */
    private BigDecimal unitNumber1;
    private BigDecimal accountNumber1;
    private String currencyCode1;
    private BigDecimal unitNumber2;
    private BigDecimal accountNumber2;
    private String currencyCode2;
    private BigDecimal unitNumber3;
    private BigDecimal accountNumber3;
    private String currencyCode3;
    /**
     * Two numbered card slots follow the same pattern, each made of a masked number, card id, card
     * type and bonus use flag with suffix 1 or 2. Nothing here keeps a slot's four fields filled
     * together.
     */
    private String creditCardMaskedNumber1;
    private String cardId1;
    private String cardType1;
    private String bonusUseFlag1;
    private String creditCardMaskedNumber2;
    private String cardId2;
    private String cardType2;
    private String bonusUseFlag2;

    /**
     * contractBankCode and productSequenceNumber are further BigDecimal keys, stored with whatever
     * scale the caller supplies.
     */
    private BigDecimal contractBankCode;
    private BigDecimal productSequenceNumber;

    /**
     * The loading settings are one frequency string and three BigDecimal numbers. No relation
     * between them is enforced; for example, quantMinimumLoadNumber is not checked against
     * quantLoadNumber.
     */
    private String quantLoadFreq;
    private BigDecimal quantFreqDay;
    private BigDecimal quantLoadNumber;
    private BigDecimal quantMinimumLoadNumber;

    /**
     * reservedField is carried as a string and is not interpreted anywhere in this class.
     */
    private String reservedField;

    /**
     * sourceCode and sourceType are two free strings, stored and returned unchanged.
     */
    private String sourceCode;
    private String sourceType;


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

    public String getActiveIndicator() {
        return activeIndicator;
    }

    public void setActiveIndicator(String activeIndicator) {
        this.activeIndicator = activeIndicator;
    }

    /**
     * unitNumber is separate from the numbered unitNumber1 to unitNumber3 slots, and this class
     * never copies one into another.
     */
    public BigDecimal getUnitNumber() {
        return unitNumber;
    }

    public void setUnitNumber(BigDecimal unitNumber) {
        this.unitNumber = unitNumber;
    }

    public BigDecimal getContStartDate() {
        return contStartDate;
    }

    public void setContStartDate(BigDecimal contStartDate) {
        this.contStartDate = contStartDate;
    }

    public BigDecimal getContStopDate() {
        return contStopDate;
    }

    public void setContStopDate(BigDecimal contStopDate) {
        this.contStopDate = contStopDate;
    }

    public BigDecimal getContDeclDate() {
        return contDeclDate;
    }

    public void setContDeclDate(BigDecimal contDeclDate) {
        this.contDeclDate = contDeclDate;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public BigDecimal getAutoPaymentLimit() {
        return autoPaymentLimit;
    }

    public void setAutoPaymentLimit(BigDecimal autoPaymentLimit) {
        this.autoPaymentLimit = autoPaymentLimit;
    }

    public String getAutoPaymentLimitCurrency() {
        return autoPaymentLimitCurrency;
    }

    public void setAutoPaymentLimitCurrency(String autoPaymentLimitCurrency) {
        this.autoPaymentLimitCurrency = autoPaymentLimitCurrency;
    }

    public String getCcPriority() {
        return ccPriority;
    }

    public void setCcPriority(String ccPriority) {
        this.ccPriority = ccPriority;
    }

    public String getPaymentCurrencyCodeFlag() {
        return paymentCurrencyCodeFlag;
    }

    public void setPaymentCurrencyCodeFlag(String paymentCurrencyCodeFlag) {
        this.paymentCurrencyCodeFlag = paymentCurrencyCodeFlag;
    }

    public String getPpPaymentFlag() {
        return ppPaymentFlag;
    }

    public void setPpPaymentFlag(String ppPaymentFlag) {
        this.ppPaymentFlag = ppPaymentFlag;
    }

    public BigDecimal getPpPaymentRatio() {
        return ppPaymentRatio;
    }

    public void setPpPaymentRatio(BigDecimal ppPaymentRatio) {
        this.ppPaymentRatio = ppPaymentRatio;
    }

    public BigDecimal getPpAmount() {
        return ppAmount;
    }

    public void setPpAmount(BigDecimal ppAmount) {
        this.ppAmount = ppAmount;
    }

    public String getPpAmountCurrencyCode() {
        return ppAmountCurrencyCode;
    }

    public void setPpAmountCurrencyCode(String ppAmountCurrencyCode) {
        this.ppAmountCurrencyCode = ppAmountCurrencyCode;
    }

    public String getNameText() {
        return nameText;
    }

    public void setNameText(String nameText) {
        this.nameText = nameText;
    }

    public BigDecimal getPaymentInstrument() {
        return paymentInstrument;
    }

    public void setPaymentInstrument(BigDecimal paymentInstrument) {
        this.paymentInstrument = paymentInstrument;
    }

    /**
     * BigDecimal and String values are immutable, so handing out the stored reference does not let
     * a caller change this object's state.
     */
    public BigDecimal getUnitNumber1() {
        return unitNumber1;
    }

    /**
     * Replaces any earlier value, and passing null clears the slot again.
     */
    public void setUnitNumber1(BigDecimal unitNumber1) {
        this.unitNumber1 = unitNumber1;
    }

    public BigDecimal getAccountNumber1() {
        return accountNumber1;
    }

    public void setAccountNumber1(BigDecimal accountNumber1) {
        this.accountNumber1 = accountNumber1;
    }

    public String getCurrencyCode1() {
        return currencyCode1;
    }

    public void setCurrencyCode1(String currencyCode1) {
        this.currencyCode1 = currencyCode1;
    }

    public BigDecimal getUnitNumber2() {
        return unitNumber2;
    }

    public void setUnitNumber2(BigDecimal unitNumber2) {
        this.unitNumber2 = unitNumber2;
    }

    public BigDecimal getAccountNumber2() {
        return accountNumber2;
    }

    public void setAccountNumber2(BigDecimal accountNumber2) {
        this.accountNumber2 = accountNumber2;
    }

    public String getCurrencyCode2() {
        return currencyCode2;
    }

    public void setCurrencyCode2(String currencyCode2) {
        this.currencyCode2 = currencyCode2;
    }

    public BigDecimal getUnitNumber3() {
        return unitNumber3;
    }

    public void setUnitNumber3(BigDecimal unitNumber3) {
        this.unitNumber3 = unitNumber3;
    }

    public BigDecimal getAccountNumber3() {
        return accountNumber3;
    }

    public void setAccountNumber3(BigDecimal accountNumber3) {
        this.accountNumber3 = accountNumber3;
    }

    public String getCurrencyCode3() {
        return currencyCode3;
    }

    public void setCurrencyCode3(String currencyCode3) {
        this.currencyCode3 = currencyCode3;
    }

    /**
     * Returns the string exactly as set, because this class applies no masking of its own.
     */
    public String getCreditCardMaskedNumber1() {
        return creditCardMaskedNumber1;
    }

    public void setCreditCardMaskedNumber1(String creditCardMaskedNumber1) {
        this.creditCardMaskedNumber1 = creditCardMaskedNumber1;
    }

    public String getCardId1() {
        return cardId1;
    }

    public void setCardId1(String cardId1) {
        this.cardId1 = cardId1;
    }

    public String getCardType1() {
        return cardType1;
    }

    public void setCardType1(String cardType1) {
        this.cardType1 = cardType1;
    }

    public String getBonusUseFlag1() {
        return bonusUseFlag1;
    }

    public void setBonusUseFlag1(String bonusUseFlag1) {
        this.bonusUseFlag1 = bonusUseFlag1;
    }

    public String getCreditCardMaskedNumber2() {
        return creditCardMaskedNumber2;
    }

    public void setCreditCardMaskedNumber2(String creditCardMaskedNumber2) {
        this.creditCardMaskedNumber2 = creditCardMaskedNumber2;
    }

    public String getCardId2() {
        return cardId2;
    }

    public void setCardId2(String cardId2) {
        this.cardId2 = cardId2;
    }

    public String getCardType2() {
        return cardType2;
    }

    public void setCardType2(String cardType2) {
        this.cardType2 = cardType2;
    }

    public String getBonusUseFlag2() {
        return bonusUseFlag2;
    }

    public void setBonusUseFlag2(String bonusUseFlag2) {
        this.bonusUseFlag2 = bonusUseFlag2;
    }

    /**
     * Like the other BigDecimal getters, this returns the stored value with its scale intact; a
     * code set as 12.0 comes back as 12.0, not 12.
     */
    public BigDecimal getContractBankCode() {
        return contractBankCode;
    }

    public void setContractBankCode(BigDecimal contractBankCode) {
        this.contractBankCode = contractBankCode;
    }

    public BigDecimal getProductSequenceNumber() {
        return productSequenceNumber;
    }

    public void setProductSequenceNumber(BigDecimal productSequenceNumber) {
        this.productSequenceNumber = productSequenceNumber;
    }

    public String getQuantLoadFreq() {
        return quantLoadFreq;
    }

    public void setQuantLoadFreq(String quantLoadFreq) {
        this.quantLoadFreq = quantLoadFreq;
    }

    public BigDecimal getQuantFreqDay() {
        return quantFreqDay;
    }

    public void setQuantFreqDay(BigDecimal quantFreqDay) {
        this.quantFreqDay = quantFreqDay;
    }

    public BigDecimal getQuantLoadNumber() {
        return quantLoadNumber;
    }

    public void setQuantLoadNumber(BigDecimal quantLoadNumber) {
        this.quantLoadNumber = quantLoadNumber;
    }

    public BigDecimal getQuantMinimumLoadNumber() {
        return quantMinimumLoadNumber;
    }

    public void setQuantMinimumLoadNumber(BigDecimal quantMinimumLoadNumber) {
        this.quantMinimumLoadNumber = quantMinimumLoadNumber;
    }

    public String getReservedField() {
        return reservedField;
    }

    public void setReservedField(String reservedField) {
        this.reservedField = reservedField;
    }

    /**
     * The field is declared next to nameText, but its accessors sit here near the end of the
     * class; both names are free strings with no link enforced between them.
     */
    public String getNickNameText() {
        return nickNameText;
    }

    public void setNickNameText(String nickNameText) {
        this.nickNameText = nickNameText;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public String getSourceType() {
        return sourceType;
    }

    /**
     * The last setter; like every other one, it only assigns the field and triggers no other
     * update.
     */
    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
}
