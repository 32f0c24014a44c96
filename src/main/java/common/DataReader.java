/*
 * Groups abstract types that describe a data source: Header holds format fields such as size,
 * sample layout and data offset, and its methods read a Trailer, return a Range for an offset and
 * size, and fetch the Footer block at an offset.
 */
package common;

import java.io.IOException;

public interface DataReader {

    abstract class Footer {
        public long checksum;
        public long crc;
        public long length;
        public long offset;
    }

    abstract class Header {
        public int bitsPerSample;
        public int channels;
        public boolean compressed;
        public long dataOffset;
        public long dataSize;
        public int headerLength;
        public int height;
        public int sampleCount;
        public int width;

        public abstract Trailer readHeader() throws IOException;

        public abstract Range getRange(long offset, int size) throws IOException;

        public abstract Footer getBlock(long offset) throws IOException;
    }

    abstract class Range {
        public long end;
        public long start;
    }

    abstract class Trailer {
        public long value;
    }
}
