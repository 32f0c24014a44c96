package o;

import java.math.BigDecimal;

/**
 * One upper product group row of a card family (CardUpperProductGroupAdapter shows its header):
 * the family and upper group codes its click hands on, and the priority the list is sorted by.
 */
public final class ProductGroupItem {
    public final String header;
    public final String parameterCode;
    public final String upperParameterCode;
    public final BigDecimal priority;

    public ProductGroupItem(String header, String parameterCode, String upperParameterCode, BigDecimal priority) {
        this.header = header;
        this.parameterCode = parameterCode;
        this.upperParameterCode = upperParameterCode;
        this.priority = priority;
    }
}
