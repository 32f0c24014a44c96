/*
 * A filter whose accept returns false for every Throwable it is given.
 */
package o;

public final class ThrowableFilter extends FilterBase
{
    public ThrowableFilter(final FilterParent parent) {
        super(parent);
    }
    
    @Override
    public final boolean accept(final Throwable t) {
        return false;
    }
}
