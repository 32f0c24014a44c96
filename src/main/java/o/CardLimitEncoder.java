/*
 * XZ filter encoder for LZMA2. The constructor turns the settings into the one-byte filter
 * property and keeps a clone of them, and getOutputStream uses that clone to pick an uncompressed
 * or a compressing LZMA2 stream around the given output.
 */
package o;

final class CardLimitEncoder extends Lzma2FilterBase implements XzFilterEncoder {
    private final byte[] props = new byte[1];
    private final Lzma2Settings options;

    CardLimitEncoder(Lzma2Settings options) {
        if (options.presetDict != null) {
            throw new IllegalArgumentException("XZ doesn't support a preset dictionary for now");
        }
        // Mode 0 gets property byte 0 and, in getOutputStream, the uncompressed stream.
        if (options.mode == 0) {
            this.props[0] = 0;
        } else {
            // The property byte is the dictionary size's dist slot minus 23, with sizes below 4096
            // raised to 4096 first.
            this.props[0] = (byte) (LzmaMath.distSlot(Math.max(options.dictSize, 4096) - 1) - 23);
        }
        this.options = (Lzma2Settings) options.clone();
    }

    @Override
    public final FinishableOutput getOutputStream(FinishableOutput out, BufferCache cache) {
        if (this.options.mode == 0) {
            return new UncompressedLzma2Output(out, cache);
        }
        return new Lzma2Output(out, this.options, cache);
    }

    @Override
    public final boolean supportsFlushing() {
        return true;
    }

    @Override
    public final long getFilterId() {
        // 33 is the XZ filter id for LZMA2.
        return 33;
    }

    @Override
    public final byte[] getFilterProps() {
        return this.props;
    }
}
