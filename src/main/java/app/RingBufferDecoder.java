package app;

public final class RingBufferDecoder extends RingBuffer {
    public RingBufferDecoder(int i) {
        super(i);
    }

    // Each output byte is the input minus a byte fed back from the 256-byte ring.
    public final void decode(byte[] input, int inputOffset, int length, byte[] output) {
        for (int i = 0; i < length; i++) {
            // Masking with 255 keeps the index within the ring, even after position goes negative.
            byte delayed = this.buffer[(this.delay + this.position) & 255];
            byte[] buffer = this.buffer;
            int index = this.position;
            this.position = index - 1;
            // The raw input byte is stored rather than the output, so later bytes subtract earlier
            // inputs.
            buffer[index & 255] = input[inputOffset + i];
            output[i] = (byte) (input[inputOffset + i] - delayed);
        }
    }
}
