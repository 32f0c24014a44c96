/*
 * One flight in a mile-claim list: flight and route details, mile amount, claim codes, result
 * codes and a state text, plus disabled and selected flags.
 */
package com.solrotro.bonusapp.data.output.card.mile;

import java.math.BigDecimal;

public class FlightItem {
    private String flightCode;

    private String flightNumber;

    private BigDecimal mileAmount;

    private String fromDestination;

    private String toDestination;

    private String flightDate;

    /**
     * mileClaimCode and mileClaimSubCode are separate decimals; nothing here combines or checks
     * them.
     */
    private BigDecimal mileClaimCode;

    private BigDecimal mileClaimSubCode;

    private BigDecimal resultCode;

    private BigDecimal reasonCode;

    private String stateText;

    /**
     * Has no initializer, so getDisable returns null until it is set; unboxing that in a boolean
     * condition throws NullPointerException, so test with Boolean.TRUE.equals instead.
     */
    private Boolean isDisable;

    /**
     * Starts as FALSE for each instance made through the constructor, so getSelected has a value
     * before any selection, unless a setter later stores null.
     */
    private Boolean isSelected = Boolean.FALSE;

    /**
     * The accessor names drop the field's "is" prefix, so accessor-based tools see a property
     * named disable while field-based tools see isDisable.
     */
    public Boolean getDisable() {
        return isDisable;
    }

    public void setDisable(Boolean disable) {
        isDisable = disable;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public BigDecimal getMileAmount() {
        return mileAmount;
    }

    public void setMileAmount(BigDecimal mileAmount) {
        this.mileAmount = mileAmount;
    }

    public String getFlightCode() {
        return flightCode;
    }

    public void setFlightCode(String flightCode) {
        this.flightCode = flightCode;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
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

    public String getFlightDate() {
        return flightDate;
    }

    public void setFlightDate(String flightDate) {
        this.flightDate = flightDate;
    }

    public BigDecimal getMileClaimCode() {
        return mileClaimCode;
    }

    public void setMileClaimCode(BigDecimal mileClaimCode) {
        this.mileClaimCode = mileClaimCode;
    }

    public BigDecimal getMileClaimSubCode() {
        return mileClaimSubCode;
    }

    public void setMileClaimSubCode(BigDecimal mileClaimSubCode) {
        this.mileClaimSubCode = mileClaimSubCode;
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

    public String getStateText() {
        return stateText;
    }

    public void setStateText(String stateText) {
        this.stateText = stateText;
    }
}
