/*
 * Two-value enum whose constants are FULL and NONE, in that ordinal order.
 */
package o;

public enum InvoiceCurrencyCode {
    FULL,
    NONE
}
