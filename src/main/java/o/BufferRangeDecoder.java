/*
 * Feeds a range decoder from an in-memory byte array. Each refill call shifts at most one byte
 * into code, and only when the top byte of range is zero.
 */
package o;

import java.io.IOException;

public final class BufferRangeDecoder extends MoneysendProvisionWithHeaderOutput
{
    public final byte[] buffer;
    public int position;
    
    public BufferRangeDecoder() {
        this.buffer = ByteArrays.write(65531);
        // Because position starts at buffer.length, a refill needed before position is lowered
        // reads past the end and throws ExpireRewardListWithHeaderOutput at once.
        this.position = this.buffer.length;
    }
    
    @Override
    public final void refill() throws IOException {
        // Only one byte is added per call. For example, range 0x00FFFFFF becomes 0xFFFFFF00 and
        // the next array byte fills the low byte of code.
        if ((this.range & 0xFF000000) != 0x0) {
            return;
        }
        try {
            this.code = (this.code << 8 | (this.buffer[this.position++] & 0xFF));
            this.range <<= 8;
        }
        catch (ArrayIndexOutOfBoundsException ex) {
            throw new ExpireRewardListWithHeaderOutput();
        }
    }
}
