package o;

public final class InvoiceControlListWithHeaderInput extends CharCodeBase
{
  public InvoiceControlListWithHeaderInput(String paramString)
  {
    // The fixed char passed to CharCodeBase is all this subclass adds.
    super(paramString, '\u6e00');
  }
}
