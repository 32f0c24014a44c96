/*
 * Stores one type byte and the bytes following it in a source buffer.
 */
package o;

public final class TypedPayload {

    private static final byte UUID[] = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF};

    private byte type;
    private byte data[];

    public TypedPayload() {
        type = 1;
        // Points at the shared static array itself, not a copy.
        data = UUID;
    }

    /**
     * For example, offset 2 and length 5 gives type data[2] and copies data[3] through data[6]; a
     * length of 0 fails with a negative array size.
     */
    public TypedPayload(byte[] data, int offset, int length) {
        this.type = data[offset];
        this.data = new byte[length - 1];
        System.arraycopy(data, offset + 1, this.data, 0, this.data.length);
    }

}
