/*
 * CodedStatus subtype whose protected constructor passes null to its superclass.
 */
package o;

public final class InvoiceAmount extends CodedStatus {
    protected InvoiceAmount() {
        super(null);
    }
}
