/*
 * Serializable mutable record whose public fields describe one selectable item and its BigDecimal
 * amount.
 */
package o;

import java.io.Serializable;
import java.math.BigDecimal;

public class DetailItem implements Serializable {
    public String code;
    public boolean selected;
    public String name;
    public String description;
    public String number;
    public String type;
    public String accessCode;
    public BigDecimal amount;
}
