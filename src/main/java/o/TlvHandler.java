package o;

import core.InvalidFormatException;

/**
 * The contactless SDK's TLV handler, written here (no file holds it): o.TlvDecoder hands it each value whose tag is
 * one byte (tag, value length, the bytes and the value's offset). o.Operation1Code's TLV record is one.
 */
public abstract class TlvHandler {
    public abstract void onTag(byte tag, int length, byte[] bytes, int offset) throws InvalidFormatException;
}
