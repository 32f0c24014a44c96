/*
 * Enumerates which payment methods apply, including a value for none.
 */
package o;

public enum PaymentMode {
    COMMON,
    ONLY_FAST,
    ONLY_CREDIT_CARD,
    NONE,
}
