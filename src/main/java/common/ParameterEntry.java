package common;

import java.math.BigDecimal;

/**
 * One row of a parameter list as BonusApplication keeps the family strip colours: the parameter's
 * id (the family name), code, value (the RGB code), type and order.
 */
public class ParameterEntry {
    public String id;
    public String value;
    public BigDecimal orderNum;
    public BigDecimal type;
    public String code;
}
