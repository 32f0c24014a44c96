/*
 * flexjson transformer that writes one Byte as a quoted, two-digit uppercase hex string; for
 * example, (byte) -1 is written as "FF".
 */
package o;

import flexjson.JSONContext;
import flexjson.transformer.AbstractTransformer;

import org.apache.commons.codec.binary.Hex;

public final class HexByteData extends AbstractTransformer {
    @Override // flexjson AbstractTransformer
    public final Boolean isInline() {
        return Boolean.FALSE;
    }

    @Override // flexjson AbstractTransformer
    public final void transform(Object value) {
        JSONContext.get().writeQuoted(Hex.encodeHexString(new byte[]{((Byte) value).byteValue()}).toUpperCase());
    }
}
