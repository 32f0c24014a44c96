/*
 * Mutable holder for two ints; callers read and write the public fields directly, and both are
 * zero until set.
 */
package o;

public final class MutableIntPair {
    public int first;
    public int second;
}
