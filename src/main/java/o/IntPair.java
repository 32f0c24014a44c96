/*
 * Abstract pair of two int values, subclassable only inside this package.
 */
package o;

public abstract class IntPair {
    IntPair() {
    }

    public abstract int first();

    public abstract int second();
}
