/*
 * One result line of a mile claim for a flight: flight and route details, the mile amount, numeric
 * result and reason codes, and a message text.
 */
package com.solrotro.bonusapp.data.output.card.mile;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or removing a
 * field changes it and breaks loading of instances serialized earlier.
 */
public class ClaimRewardResponseItem implements Serializable {

    /**
     * Numeric here, while FlightItem keeps its flight number as a String, so matching the two
     * needs a conversion.
     */
    private BigDecimal flightNo;

    private String pnr;

    private String flightDate;

    private BigDecimal mileAmount;

    private String flightCode;

    /**
     * resultCode, reasonCode and resultMessage travel together, but none is checked against the
     * others here.
     */
    private BigDecimal resultCode;

    private BigDecimal reasonCode;

    private String resultMessage;

    private String fromDestination;

    private String toDestination;

    /**
     * A decimal with no unit stated in this class; read it as its producer sets it.
     */
    private BigDecimal retardPeriod;

    public BigDecimal getRetardPeriod() {
        return retardPeriod;
    }

    public void setRetardPeriod(BigDecimal retardPeriod) {
        this.retardPeriod = retardPeriod;
    }

    public BigDecimal getFlightNo() {
        return flightNo;
    }

    public void setFlightNo(BigDecimal flightNo) {
        this.flightNo = flightNo;
    }

    public String getFromDestination() {
        return fromDestination;
    }

    public void setFromDestination(String fromDestination) {
        this.fromDestination = fromDestination;
    }

    public String getToDestination() {
        return toDestination;
    }

    public void setToDestination(String toDestination) {
        this.toDestination = toDestination;
    }

    public String getPnr() {
        return pnr;
    }

    public void setPnr(String pnr) {
        this.pnr = pnr;
    }

    public String getFlightDate() {
        return flightDate;
    }

    public void setFlightDate(String flightDate) {
        this.flightDate = flightDate;
    }

    public BigDecimal getMileAmount() {
        return mileAmount;
    }

    public void setMileAmount(BigDecimal mileAmount) {
        this.mileAmount = mileAmount;
    }

    public BigDecimal getResultCode() {
        return resultCode;
    }

    public void setResultCode(BigDecimal resultCode) {
        this.resultCode = resultCode;
    }

    public BigDecimal getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(BigDecimal reasonCode) {
        this.reasonCode = reasonCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public String getFlightCode() {
        return flightCode;
    }

    public void setFlightCode(String flightCode) {
        this.flightCode = flightCode;
    }


}
