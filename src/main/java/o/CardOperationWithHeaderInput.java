/*
 * Holds one TaxOffice, set once at construction, as a TaxNumber.Callback.
 */
package o;

public final class CardOperationWithHeaderInput implements TaxNumber.Callback
{
    final TaxOffice taxOfficeId;
    
    public CardOperationWithHeaderInput(final TaxOffice taxOfficeId) {
        this.taxOfficeId = taxOfficeId;
    }
}
