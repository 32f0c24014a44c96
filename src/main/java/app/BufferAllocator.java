package app;

/**
 * Hands out the byte arrays of the decoder buffers.
 */
final class BufferAllocator {
    private BufferAllocator() {
    }

    static byte[] allocate(int size) {
        return new byte[size];
    }
}
