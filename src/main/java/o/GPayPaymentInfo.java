/*
 * Carries one payment's amounts, currency, description and token as mutable fields.
 */
package o;

import java.math.BigDecimal;

public final class GPayPaymentInfo {

    public BigDecimal total;

    public BigDecimal amount;

    public String currency;

    public String description;

    public String token;
}
