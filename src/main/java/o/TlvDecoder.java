/*
 * Walks the TLV records in tlv from index through index+len and reports records to the handler
 * with their tag byte, value length, buffer and value offset. A first byte with all low five bits
 * set means a two-byte tag, and such a record is reported only when BcdUtils.readShort returns 0
 * for it. Reads past the end of the array become InvalidFormatException.
 */
package o;

import core.InvalidFormatException;

public final class TlvDecoder {
    public static void decode(byte[] tlv, int index, int len, TlvHandler handler) throws InvalidFormatException {
        short b;
        int i = index;
        while (true) {
            int i2 = i;
            // The loop ends once the position reaches or passes index+len, so len 0 reports
            // nothing.
            if (i2 < index + len) {
                try {
                    byte len2 = tlv[i2];
                    if ((len2 & 31) == 31) {
                        b = BcdUtils.readShort(tlv, i2);
                        i2 += 2;
                    } else {
                        b = 0;
                        i2 += 1;
                    }
                    // For example, a tag byte followed by a one-byte length of 3 puts the value at
                    // i+2, and the next record starts at i+5.
                    int length = LengthPrefixCodec.decodeLength(tlv, i2);
                    int lengthSize = LengthPrefixCodec.lengthFieldSize(tlv, i2);
                    int i3 = i2 + lengthSize;
                    if (b == 0) {
                        handler.onTag(len2, length, tlv, i3);
                    }
                    i = i3 + length;
                } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
                    throw new InvalidFormatException();
                }
            } else {
                return;
            }
        }
    }
}
