package o;

import org.apache.commons.codec.binary.Hex;

public final class HexByteData extends ValueHandler {
    @Override // o.ValueHandler
    public final Boolean getResult() {
        return Boolean.FALSE;
    }

    @Override // o.ValueHandler
    public final void handle(Object value) {
        // value must be a Byte. Example: -1 adds "FF" and 10 adds "0A".
        ResponseCollector.getInstance().add(Hex.encodeHexString(new byte[]{((Byte) value).byteValue()}).toUpperCase());
    }
}
