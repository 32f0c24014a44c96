/*
 * Holds the values of a checkup action request: application number and sequence number, request
 * type, barcode number, qrContext and monthly income, each with a plain getter and setter.
 */
package com.solrotro.bonusapp.data.input.application.checkup;

import java.math.BigDecimal;

public class CheckupActionInput {
    private String appNum;
    /**
     * A primitive int, so an unset sequence number reads as 0, not null, unlike the String
     * appSeqNum of CheckupDetailInput.
     */
    private int appSeqNum;
    private String reqType;
    private String barcodeNum;
    private String qrContext;
    /**
     * BigDecimal keeps the income amount exact; it stays null until setMonthlyIncome is called.
     */
    private BigDecimal monthlyIncome;

    public String getAppNum() {
        return appNum;
    }

    public void setAppNum(String appNum) {
        this.appNum = appNum;
    }

    public int getAppSeqNum() {
        return appSeqNum;
    }

    public void setAppSeqNum(int appSeqNum) {
        this.appSeqNum = appSeqNum;
    }

    public String getReqType() {
        return reqType;
    }

    public void setReqType(String reqType) {
        this.reqType = reqType;
    }

    public String getBarcodeNum() {
        return barcodeNum;
    }

    public void setBarcodeNum(String barcodeNum) {
        this.barcodeNum = barcodeNum;
    }

    public String getQrContext() {
        return qrContext;
    }

    public void setQrContext(String qrContext) {
        this.qrContext = qrContext;
    }

    public BigDecimal getMonthlyIncome() {
        return monthlyIncome;
    }

    public void setMonthlyIncome(BigDecimal monthlyIncome) {
        this.monthlyIncome = monthlyIncome;
    }
}
