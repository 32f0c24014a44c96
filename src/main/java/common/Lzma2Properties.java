/*
 * Parses a single LZMA2 property byte into a dictionary size, then uses that size to report memory
 * need and to open an Lzma2DecoderStream.
 */
package common;

import java.io.InputStream;

final class Lzma2Properties extends Lzma2Base implements StreamDecoder {
    private int dictionarySize;

    Lzma2Properties(byte[] props) throws UnsupportedPropertiesException {
        // Only one byte from 0 to 37 is accepted, e.g. 0 gives 2<<11 = 4096, 1 gives 3<<11 = 6144,
        // and 37 gives 3<<29 = 1610612736, which still fits in an int.
        if (props.length == 1 && (props[0] & 255) <= 37) {
            // dictionary size is (2 | lowest bit) shifted left by the remaining bits plus 11
            this.dictionarySize = props[0] & 1;
            this.dictionarySize |= 2;
            this.dictionarySize <<= (props[0] >>> 1) + 11;
            return;
        }
        throw new UnsupportedPropertiesException("Unsupported LZMA2 properties");
    }

    @Override // common.StreamDecoder
    public final int getMemoryUsage() {
        // The stream's memory need is divided by 1024 and a fixed 104 is added.
        return (Lzma2DecoderStream.memoryUsage(this.dictionarySize) / 1024) + 104;
    }

    @Override // common.StreamDecoder
    public final InputStream openStream(InputStream inputStream, BufferCache bufferCache) {
        return new Lzma2DecoderStream(inputStream, this.dictionarySize, null, bufferCache);
    }
}
