/*
 * Mutable holder for two public ints, declared as a DataModel.
 */
package common;

public final class IntPair implements DataModel {
    public int first;
    public int second;
}
