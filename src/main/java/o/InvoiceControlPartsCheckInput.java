package o;

public final class InvoiceControlPartsCheckInput extends CharCodeBase
{
  public InvoiceControlPartsCheckInput(String paramString)
  {
    // The fixed char passed to CharCodeBase is all this subclass adds.
    super(paramString, '\u6d00');
  }
}
