/*
 * Mutable holder for a BigDecimal amount and its currency string.
 */
package common;

import java.math.BigDecimal;

public final class AmountValue {
    public String currency;

    public BigDecimal amount;
}
