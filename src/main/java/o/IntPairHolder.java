/*
 * Two int arrays of equal, fixed length plus a mutable count; the holder itself does not keep
 * count within that length.
 */
package o;

public final class IntPairHolder {
    public int count = 0;
    public final int[] values;
    public final int[] flags;

    IntPairHolder(int positions) {
        this.values = new int[positions];
        this.flags = new int[positions];
    }
}
