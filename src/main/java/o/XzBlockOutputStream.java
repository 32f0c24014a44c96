/*
 * Writes one XZ block. The constructor chains the filters over a counting stream and writes the
 * block header; each write sends bytes through the filter chain, feeds the same uncompressed bytes
 * to the integrity check and checks size limits; finish ends the filters, pads the compressed data
 * and writes the check value, so it must be called last for the block to be complete.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

final class XzBlockOutputStream extends FinishableOutputStream {
    final CountingOutputStream countingOut;
    private FinishableOutputStream filterOutput;
    final int headerLength;
    private final long limit;
    private final OutputStream out;
    private final byte[] singleByte = new byte[1];
    final IntegrityCheck check;
    long uncompressedSize = 0;

    public XzBlockOutputStream(OutputStream out, FilterCoder[] filters, IntegrityCheck check, FilterOptions options) throws IOException {
        this.out = out;
        this.check = check;
        this.countingOut = new CountingOutputStream(out);
        this.filterOutput = this.countingOut;
        // Chain the filters so that the first filter receives the data first
        for (int length = filters.length - 1; length >= 0; length--) {
            this.filterOutput = filters[length].getOutputStream(this.filterOutput, options);
        }
        ByteArrayOutputStream headerStream = new ByteArrayOutputStream();
        // Placeholder for the header size, set once the header is complete
        headerStream.write(0);
        // The filter flags byte holds the filter count minus one, so two filters give 1.
        headerStream.write(filters.length - 1);
        for (int i = 0; i < filters.length; i++) {
            HeaderEncoder.writeNumber(headerStream, filters[i].getFilterId());
            byte[] filterProps = filters[i].getFilterProps();
            HeaderEncoder.writeNumber(headerStream, (long) filterProps.length);
            headerStream.write(filterProps);
        }
        // Pad the header to a multiple of four bytes
        while ((headerStream.size() & 3) != 0) {
            headerStream.write(0);
        }
        byte[] header = headerStream.toByteArray();
        // headerLength counts four bytes more than the array, for the checksum written after it; a
        // 12-byte array gives 16 and a size byte of 3.
        this.headerLength = header.length + 4;
        if (this.headerLength <= 1024) {
            header[0] = (byte) (header.length / 4);
            out.write(header);
            HeaderEncoder.writeChecksum(out, header);
            // 9223372036854775804 is Long.MAX_VALUE minus 3, so the limit leaves room for up to
            // three padding bytes, the header and the check value.
            this.limit = (9223372036854775804L - ((long) this.headerLength)) - this.check.size;
            return;
        }
        throw new UnsupportedOptionsException();
    }

    private void checkLimit() throws IOException {
        long compressedSize = this.countingOut.size;
        // A negative size means the counter has wrapped past Long.MAX_VALUE.
        if (compressedSize < 0 || compressedSize > this.limit || this.uncompressedSize < 0) {
            throw new XzIOException("XZ Stream has grown too big");
        }
    }

    @Override
    public final void finish() throws IOException {
        this.filterOutput.finish();
        checkLimit();
        long position = this.countingOut.size;
        // Pad the compressed data to a multiple of four bytes
        for (long remainder = 3 & position; remainder != 0; remainder = 3 & position) {
            this.out.write(0);
            position++;
        }
        this.out.write(this.check.finish());
    }

    @Override
    public final void flush() throws IOException {
        this.filterOutput.flush();
        checkLimit();
    }

    @Override
    public final void write(int i) throws IOException {
        byte[] buffer = this.singleByte;
        buffer[0] = (byte) i;
        write(buffer, 0, 1);
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        this.filterOutput.write(buffer, offset, length);
        this.check.update(buffer, offset, length);
        this.uncompressedSize += (long) length;
        checkLimit();
    }
}
