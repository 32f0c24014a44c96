/*
 * Final subclass that adds no members, so its instances behave exactly as PaymentEndDateBase
 * defines.
 */
package o;

public final class PaymentEndDate extends PaymentEndDateBase {
}
