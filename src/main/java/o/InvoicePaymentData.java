/*
 * Interface with no methods; implementers gain only the type itself.
 */
package o;

public interface InvoicePaymentData {
}
