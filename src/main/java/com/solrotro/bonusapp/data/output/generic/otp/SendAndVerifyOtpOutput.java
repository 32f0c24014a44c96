/*
 * Carries a single remainingSeconds value as a BigDecimal, set and read through plain accessors
 * with no range or null check.
 */
package com.solrotro.bonusapp.data.output.generic.otp;

import java.io.Serializable;
import java.math.BigDecimal;

public class SendAndVerifyOtpOutput implements Serializable {

    private BigDecimal remainingSeconds;

    public BigDecimal getRemainingSeconds() {
        return remainingSeconds;
    }

    public void setRemainingSeconds(BigDecimal remainingSeconds) {
        this.remainingSeconds = remainingSeconds;
    }
    
}
