/*
 * Serializable holder of public fields: five strings, two flags and five BigDecimal amounts, with
 * no behavior.
 */
package o;

import java.io.Serializable;
import java.math.BigDecimal;

public final class PreinstallPayload implements Serializable {
    public String code;
    public String title;
    public String description;
    public String reference;
    public String label;
    public boolean enabled;
    public boolean required;
    public BigDecimal limit, total, fee, amount, balance;
}
