package app;

/**
 * The 256-byte history of a delta filter: a byte is read back delay positions after it was
 * written (RingBufferDecoder).
 */
abstract class RingBuffer {
    final byte[] buffer = new byte[256];
    final int delay;
    int position = 0;

    RingBuffer(int delay) {
        this.delay = delay;
    }
}
