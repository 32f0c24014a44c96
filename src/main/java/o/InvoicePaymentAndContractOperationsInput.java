package o;

import org.apache.commons.codec.binary.Hex;

public final class InvoicePaymentAndContractOperationsInput extends InvoiceOperation
{
  @Override
  public final void handle(Object paramObject)
  {
    // Bytes become upper-case hex, two characters per byte. For example, {0x0a, 0xff} gives
    // "0AFF".
    String str = new String(Hex.encodeHex(((HexBuffer)paramObject).bytes)).toUpperCase();
    OfferListInput localOfferListInput = OfferListInput.instance();
    localOfferListInput.setValue(str);
  }

  @Override
  public final Boolean isNullable()
  {
    // Always reports FALSE for this handler.
    return Boolean.FALSE;
  }
}
