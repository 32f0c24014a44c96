/*
 * Wraps another PaddingShape. read calls pass through with the second coordinate reduced by a
 * fixed offset, and write is delegated unchanged.
 */
package o;

public final class OffsetPadding extends PaddingShape
{
    private final PaddingShape padding;
    private final float offset;
    
    public OffsetPadding(final PaddingShape padding, final float offset) {
        this.padding = padding;
        this.offset = offset;
    }
    
    // Shifts the second coordinate by the fixed offset before delegating.
    @Override
    public final void read(final float n, final float n2, final float n3, final PathSink sink) {
        // With offset 4, a call with n2 = 10 reaches the wrapped shape as 6. A negative offset
        // shifts the value the other way.
        this.padding.read(n, n2 - this.offset, n3, sink);
    }
    
    @Override
    final boolean write() {
        return this.padding.write();
    }
}
