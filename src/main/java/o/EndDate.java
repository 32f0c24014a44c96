/*
 * Abstract entry type whose subclasses supply a value and a fee amount.
 */
package o;

public abstract class EndDate extends BaseEntry {
    public abstract Object getValue();
    public abstract FeeAmount getFeeAmount();
}
