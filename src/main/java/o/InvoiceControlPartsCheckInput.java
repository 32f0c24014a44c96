package o;

public final class InvoiceControlPartsCheckInput extends ApduCommandException
{
  public InvoiceControlPartsCheckInput(String paramString)
  {
    // The fixed char passed to ApduCommandException is all this subclass adds.
    super(paramString, '\u6d00');
  }
}
