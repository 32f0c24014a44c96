package o;

/**
 * The base of PaymentEndDate and PaymentEndDateDefault, which add nothing to it; its callers use no
 * member of it.
 */
public class PaymentEndDateBase {
}
