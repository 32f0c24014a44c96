package o;

public final class InvoiceControlListWithHeaderInput extends ApduCommandException
{
  public InvoiceControlListWithHeaderInput(String paramString)
  {
    // The fixed char passed to ApduCommandException is all this subclass adds.
    super(paramString, '\u6e00');
  }
}
