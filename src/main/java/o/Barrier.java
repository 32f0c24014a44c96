/*
 * Extends setState with one more method, read, which takes an int.
 */
package o;

public interface Barrier extends setState {
    void read(int i);
}
