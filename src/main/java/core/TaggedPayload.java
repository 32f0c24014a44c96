/*
 * Splits a byte range into a four-byte header and a copied payload. It throws
 * InvalidFormatException when the range is shorter than four bytes or when any of the first three
 * header bytes is outside its allowed range.
 */
package core;

public final class TaggedPayload {
    private byte first;
    private byte fourth;
    private byte[] payload;
    private byte second;
    private byte third;

    // Header of four bytes, the first three within 0..100, followed by the payload
    public TaggedPayload(byte[] data, int offset, int length) throws InvalidFormatException {
        if (length < 4) {
            throw new InvalidFormatException();
        }
        byte firstValue = data[offset];
        this.first = firstValue;
        // Java bytes are signed, so any raw value above 127 reads as negative and fails this
        // check; for example, 0x80 reads as -128.
        if (firstValue >= 0 && firstValue <= 100) {
            byte secondValue = data[offset + 1];
            this.second = secondValue;
            if (secondValue >= 0 && secondValue <= 100) {
                byte thirdValue = data[offset + 2];
                this.third = thirdValue;
                if (thirdValue >= 0 && thirdValue <= 100) {
                    // The fourth header byte is stored without any range check.
                    this.fourth = data[offset + 3];
                    // The payload is the rest of the range; for example, length 10 gives a
                    // six-byte payload, and length 4 gives an empty one.
                    byte[] payloadCopy = new byte[length - 4];
                    this.payload = payloadCopy;
                    System.arraycopy(data, offset + 4, payloadCopy, 0, length - 4);
                    return;
                }
                throw new InvalidFormatException();
            }
            throw new InvalidFormatException();
        }
        throw new InvalidFormatException();
    }
}
