/*
 * Package-private concrete PaymentEndDateBase with only an empty no-argument constructor.
 */
package o;

class PaymentEndDateDefault extends PaymentEndDateBase {
    public PaymentEndDateDefault() {
    }
}
