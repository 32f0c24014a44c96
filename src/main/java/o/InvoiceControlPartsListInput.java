package o;

public final class InvoiceControlPartsListInput extends CharCodeBase
{
  public InvoiceControlPartsListInput(String paramString)
  {
    // The fixed char passed to CharCodeBase is all this subclass adds.
    super(paramString, '\u6700');
  }
}
