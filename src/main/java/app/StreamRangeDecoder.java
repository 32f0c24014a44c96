/*
 * Range decoder fed from a stream: the constructor requires a leading zero byte, then loads the
 * next four bytes as the initial code with the range set to all ones.
 */
package app;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamRangeDecoder extends RangeDecoder {
    private final DataInputStream input;

    public StreamRangeDecoder(InputStream inputStream) throws IOException {
        this.input = new DataInputStream(inputStream);
        // Any nonzero first byte is rejected as corrupt input.
        if (this.input.readUnsignedByte() == 0) {
            this.code = this.input.readInt();
            this.range = -1;
            return;
        }
        throw new CorruptInputException();
    }

    @Override
    public final void normalize() throws IOException {
        // Shift in the next byte once the top byte of the range is empty.
        if ((this.range & -16777216) == 0) {
            this.code = (this.code << 8) | this.input.readUnsignedByte();
            this.range <<= 8;
        }
    }
}
