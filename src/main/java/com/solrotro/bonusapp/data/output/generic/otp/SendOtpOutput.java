/*
 * Carries one otpRemainingSeconds BigDecimal. Unlike SendAndVerifyOtpOutput, it does not implement
 * Serializable, and its field has a different name.
 */
package com.solrotro.bonusapp.data.output.generic.otp;

import java.math.BigDecimal;

public class SendOtpOutput {

    private BigDecimal otpRemainingSeconds;

    public BigDecimal getOtpRemainingSeconds() {
        return otpRemainingSeconds;
    }

    public void setOtpRemainingSeconds(BigDecimal otpRemainingSeconds) {
        this.otpRemainingSeconds = otpRemainingSeconds;
    }

}
