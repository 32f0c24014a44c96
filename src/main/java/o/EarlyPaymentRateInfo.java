/*
 * Carries four BigDecimal amounts and rates for an early payment, beside what
 * setProductNumbersList declares.
 */
package o;

import java.math.BigDecimal;

public final class EarlyPaymentRateInfo extends setProductNumbersList {
    public BigDecimal productAmount;
    public BigDecimal standardRate;
    public BigDecimal earlyPaymentRate;
    public BigDecimal earlyPaymentAmount;
}
