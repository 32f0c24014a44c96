/*
 * Wraps each given object in a new InvoicePaymentItem.
 */
package o;

public final class InvoicePaymentAndContractOperationsWithHeaderInput extends WrapperBase
{
  @Override
  public final WrappedValue wrap(Object paramObject)
  {
    return new InvoicePaymentItem(paramObject);
  }
}
