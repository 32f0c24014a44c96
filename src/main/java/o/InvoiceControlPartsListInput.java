package o;

public final class InvoiceControlPartsListInput extends ApduCommandException
{
  public InvoiceControlPartsListInput(String paramString)
  {
    // The fixed char passed to ApduCommandException is all this subclass adds.
    super(paramString, '\u6700');
  }
}
