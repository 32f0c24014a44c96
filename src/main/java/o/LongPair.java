/*
 * Immutable holder of two long values fixed at construction.
 */
package o;

public final class LongPair
{
    public final long first;
    public final long second;
    
    LongPair(final long first, final long second) {
        super();
        this.first = first;
        this.second = second;
    }
}
