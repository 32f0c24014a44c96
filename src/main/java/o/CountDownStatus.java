/*
 * Serializable holder of public fields: code, id, name and label strings and a BigDecimal amount.
 */
package o;

import java.io.Serializable;
import java.math.BigDecimal;

public final class CountDownStatus implements Serializable {

    public String code;
    public BigDecimal amount;
    public String id;
    public String name;
    public String label;
}
