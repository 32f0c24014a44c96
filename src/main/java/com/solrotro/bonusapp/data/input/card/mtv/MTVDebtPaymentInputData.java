/*
 * Gathers the data for one MTV debt payment request: the paying card, identifiers for the debt
 * item, the period and payment references, the taxpayer's details and a list of tax info entries.
 * It is a plain bean whose setters store values exactly as given, so the caller is responsible for
 * keeping related fields consistent. The tax info list uses MTVDebtTaxInfo from the output
 * package, so that type is shared between responses and this request.
 */
package com.solrotro.bonusapp.data.input.card.mtv;

import com.solrotro.bonusapp.data.output.card.mtv.MTVDebtTaxInfo;

import java.math.BigDecimal;
import java.util.List;

public class MTVDebtPaymentInputData {

    /**
     * cardId and cardMaskedNumber identify the paying card and are never checked against each
     * other.
     */
    private String cardId;
    private String cardMaskedNumber;

    /**
     * taxNum here and taxNumber below are two separate fields with their own accessors, and
     * setting one never changes the other.
     */
    private BigDecimal taxNum;
    private BigDecimal taxOfficeId;
    private String plateNo;
    /**
     * All numeric fields use BigDecimal, so an unset value is null rather than zero, and any code
     * that compares them or does arithmetic on them must handle null first.
     */
    private BigDecimal inqStanNum;
    private BigDecimal itemSeqNum;
    /**
     * Stored exactly as passed, with no scale, rounding or range applied here.
     */
    private BigDecimal txnAmount;

    /**
     * The period bounds are BigDecimal values rather than date types, and nothing here relates the
     * start to the end.
     */
    private BigDecimal periodEndDate;
    private BigDecimal periodStartDate;
    private String realizationSerial;
    private String paymentReferenceId;
    private BigDecimal instNum;


    /**
     * firstName, lastName, nationalId and taxNumber form one set of taxpayer details, while
     * enteredNationalId and enteredTaxNumber are kept apart from them; the class never compares or
     * syncs the two sets. Because enteredTaxNumber is a String and taxNumber is a BigDecimal,
     * comparing them needs a conversion.
     */
    private String firstName;
    private String lastName;
    private String nationalId;
    private BigDecimal taxNumber;
    private String enteredNationalId;
    private String enteredTaxNumber;
    /**
     * Holds the caller's list reference rather than a copy, so later changes to that list show up
     * here; it stays null until set.
     */
    private List<MTVDebtTaxInfo> taxInfoList;

    public String getEnteredNationalId() {
        return enteredNationalId;
    }

    public void setEnteredNationalId(String enteredNationalId) {
        this.enteredNationalId = enteredNationalId;
    }

    public String getEnteredTaxNumber() {
        return enteredTaxNumber;
    }

    public void setEnteredTaxNumber(String enteredTaxNumber) {
        this.enteredTaxNumber = enteredTaxNumber;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardMaskedNumber() {
        return cardMaskedNumber;
    }

    public void setCardMaskedNumber(String cardMaskedNumber) {
        this.cardMaskedNumber = cardMaskedNumber;
    }

    public BigDecimal getTaxOfficeId() {
        return taxOfficeId;
    }

    public void setTaxOfficeId(BigDecimal taxOfficeId) {
        this.taxOfficeId = taxOfficeId;
    }

    public BigDecimal getTaxNum() {
        return taxNum;
    }

    public void setTaxNum(BigDecimal taxNum) {
        this.taxNum = taxNum;
    }


    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getNationalId() {
        return nationalId;
    }

    public void setNationalId(String nationalId) {
        this.nationalId = nationalId;
    }

    public BigDecimal getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(BigDecimal taxNumber) {
        this.taxNumber = taxNumber;
    }


    public String getRealizationSerial() {
        return realizationSerial;
    }

    public void setRealizationSerial(String realizationSerial) {
        this.realizationSerial = realizationSerial;
    }

    public String getPaymentReferenceId() {
        return paymentReferenceId;
    }

    public void setPaymentReferenceId(String paymentReferenceId) {
        this.paymentReferenceId = paymentReferenceId;
    }

    public BigDecimal getPeriodStartDate() {
        return periodStartDate;
    }

    public void setPeriodStartDate(BigDecimal periodStartDate) {
        this.periodStartDate = periodStartDate;
    }

    public BigDecimal getPeriodEndDate() {
        return periodEndDate;
    }

    public void setPeriodEndDate(BigDecimal periodEndDate) {
        this.periodEndDate = periodEndDate;
    }

    public BigDecimal getInqStanNum() {
        return inqStanNum;
    }

    public void setInqStanNum(BigDecimal inqStanNum) {
        this.inqStanNum = inqStanNum;
    }

    public BigDecimal getItemSeqNum() {
        return itemSeqNum;
    }

    public void setItemSeqNum(BigDecimal itemSeqNum) {
        this.itemSeqNum = itemSeqNum;
    }

    public BigDecimal getTxnAmount() {
        return txnAmount;
    }

    public void setTxnAmount(BigDecimal txnAmount) {
        this.txnAmount = txnAmount;
    }

    public BigDecimal getInstNum() {
        return instNum;
    }

    public void setInstNum(BigDecimal instNum) {
        this.instNum = instNum;
    }

    public List<MTVDebtTaxInfo> getTaxInfoList() {
        return taxInfoList;
    }

    public void setTaxInfoList(List<MTVDebtTaxInfo> taxInfoList) {
        this.taxInfoList = taxInfoList;
    }
}
