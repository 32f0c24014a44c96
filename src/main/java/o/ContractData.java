/*
 * Abstract converter to InvoicePaymentData, reached through the shared static instance field.
 */
package o;

public abstract class ContractData {
    public static ContractData instance;

    public abstract InvoicePaymentData convert(Object source);
}
