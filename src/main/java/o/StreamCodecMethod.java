/*
 * Codec options that pass 4 to the base options and wrap the given stream in block streams driven
 * by an OffsetFilter on startOffset, with flag true for output and false for input.
 */
package o;

import java.io.InputStream;

public final class StreamCodecMethod extends CodecOptions {
    public StreamCodecMethod() {
        super(4);
    }

    @Override
    public final InputStream getInputStream(InputStream inputStream, CodecResources resources) {
        return new BlockInputStream(inputStream, new OffsetFilter(false, this.startOffset));
    }

    @Override
    public final FinishableOutputStream getOutputStream(FinishableOutputStream outputStream, CodecResources resources) {
        return new BlockOutputStream(outputStream, new OffsetFilter(true, this.startOffset));
    }

    @Override
    final FilterEncoder getFilterEncoder() {
        return new OptionsFilterEncoder(this, 9L);
    }
}
