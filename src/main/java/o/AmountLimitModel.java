/*
 * Holds an amount limit's fields, with limit and amount kept as exact BigDecimal values.
 */
package o;

import java.math.BigDecimal;

public final class AmountLimitModel extends BaseModel {
    public String currency;
    public String reference;
    public String description;
    public BigDecimal limit;
    public String code;
    public BigDecimal amount;
}
