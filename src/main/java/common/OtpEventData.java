package common;

import java.math.BigDecimal;

/**
 * A one-time password with the event counter it was made for, as the device's OTP generator gives
 * it (that generator is a hidden class, see README).
 */
public final class OtpEventData {
    public BigDecimal eventCounter;
    public String otp;
}
