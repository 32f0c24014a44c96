/*
 * Builds a new block by copying a key and XOR-ing a subkey, each byte shifted left by one bit,
 * into both 8-byte halves of the copy. It takes ownership of its inputs: key, subkey and the
 * scratch block are released on success and on failure alike, so callers must not reuse them
 * afterwards.
 */
package common;

public final class BlockTransformer implements BlockOperation {
    public SessionId sessionId;

    public static ByteBlock transform(ByteBlock key, ByteBlock subkey) {
        ByteBlock shifted = null;
        ByteBlock result;
        try {
            shifted = ByteBlock.allocate(subkey.bytes.length);
            for (int i = 0; i < subkey.bytes.length; i++) {
                byte b = subkey.bytes[i];
                // The shift drops each byte's top bit, e.g. 0x81 becomes 0x02.
                shifted.bytes[i] = (byte) (b << 1);
            }
            result = ByteBlock.copyOf(key);
            // XORs the shifted bytes into both 8-byte halves of the key copy
            for (int i = 0; i < 8 && i < shifted.bytes.length; i++) {
                result.bytes[i] = (byte) (key.bytes[i] ^ shifted.bytes[i]);
                // With a subkey of 8 or more bytes, the key must hold at least 16 bytes; any key
                // bytes past 16 keep their copied values.
                result.bytes[i + 8] = (byte) (key.bytes[i + 8] ^ shifted.bytes[i]);
            }
        } catch (Throwable th) {
            ByteBlocks.release(shifted);
            ByteBlocks.release(subkey);
            ByteBlocks.release(key);
            throw th;
        }
        ByteBlocks.release(shifted);
        ByteBlocks.release(subkey);
        ByteBlocks.release(key);
        return result;
    }
}
