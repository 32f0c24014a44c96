/*
 * Holds the first step's response payload as three values, each read and written through plain
 * accessors with no checks and null until assigned.
 */
package com.solrotro.bonusapp.data.output.generic.setpin;

import java.math.BigDecimal;

public class SetPinFirstStepOutput {

    private String cvvRandomDigits;
    /**
     * BigDecimal keeps fractional seconds exactly; it is null if never set, so check it before
     * doing arithmetic or comparisons with it.
     */
    private BigDecimal otpRemainingSeconds;
    private String serviceToken;

    public String getCvvRandomDigits() {
        return cvvRandomDigits;
    }

    public void setCvvRandomDigits(String cvvRandomDigits) {
        this.cvvRandomDigits = cvvRandomDigits;
    }

    public BigDecimal getOtpRemainingSeconds() {
        return otpRemainingSeconds;
    }

    public void setOtpRemainingSeconds(BigDecimal otpRemainingSeconds) {
        this.otpRemainingSeconds = otpRemainingSeconds;
    }

    public String getServiceToken() {
        return serviceToken;
    }

    public void setServiceToken(String serviceToken) {
        this.serviceToken = serviceToken;
    }
}
