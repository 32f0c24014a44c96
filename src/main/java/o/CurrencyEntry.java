/*
 * Value holder filled in one step from an amount and four strings. The last constructor argument
 * is kept in the private label field, which has no accessor.
 */
package o;

public final class CurrencyEntry {
    public java.math.BigDecimal amount;
    public java.lang.String code;
    public java.lang.String name;
    public java.lang.String symbol;
    private java.lang.String label;

    public CurrencyEntry(java.math.BigDecimal bigDecimal, java.lang.String str, java.lang.String str2, java.lang.String str3, java.lang.String str4) {
        this.amount = bigDecimal;
        this.code = str;
        this.name = str2;
        this.symbol = str3;
        this.label = str4;
    }
}
