/*
 * Carries the result of a payment-plan calculation: two future dates and a service code kept as
 * strings, plus a statement day as a BigDecimal.
 */
package com.solrotro.bonusapp.data.output.card.paymentplan;

import java.math.BigDecimal;

public class PaymentPlanCalculationOutput {

    /**
     * Dates are stored as received; nothing here parses or checks their format, so callers must
     * parse them themselves.
     */
    private String futureCutoffDate;
    private String futurePaymentDate;
    private String onlineStatementServiceCode;
    /**
     * A BigDecimal rather than an int, so a fractional or out-of-range day is not rejected here.
     */
    private BigDecimal futureStatementDay;

    public String getFutureCutoffDate() {
        return futureCutoffDate;
    }

    public void setFutureCutoffDate(String futureCutoffDate) {
        this.futureCutoffDate = futureCutoffDate;
    }

    public String getFuturePaymentDate() {
        return futurePaymentDate;
    }

    public void setFuturePaymentDate(String futurePaymentDate) {
        this.futurePaymentDate = futurePaymentDate;
    }

    public String getOnlineStatementServiceCode() {
        return onlineStatementServiceCode;
    }

    public void setOnlineStatementServiceCode(String onlineStatementServiceCode) {
        this.onlineStatementServiceCode = onlineStatementServiceCode;
    }

    public BigDecimal getFutureStatementDay() {
        return futureStatementDay;
    }

    public void setFutureStatementDay(BigDecimal futureStatementDay) {
        this.futureStatementDay = futureStatementDay;
    }
}
