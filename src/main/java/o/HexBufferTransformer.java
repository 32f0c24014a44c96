/*
 * Serializes a HexBuffer for flexjson as a quoted string of uppercase hex digits, written through
 * the current JSONContext.
 */
package o;

import flexjson.JSONContext;
import flexjson.transformer.AbstractTransformer;
import org.apache.commons.codec.binary.Hex;

public final class HexBufferTransformer extends AbstractTransformer
{
  @Override
  public final void transform(Object paramObject)
  {
    // Each byte becomes two hex digits, so bytes 0x0a, 0xff give "0AFF".
    String str = new String(Hex.encodeHex(((HexBuffer)paramObject).bytes)).toUpperCase();
    JSONContext localOfferListInput = JSONContext.get();
    localOfferListInput.writeQuoted(str);
  }

  @Override
  public final Boolean isInline()
  {
    return Boolean.FALSE;
  }
}
