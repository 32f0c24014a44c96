/*
 * Declares a contract with a no-argument read and a write that takes one long value.
 */
package o;

public interface sendReftagReferrers {
    void read();

    void write(long value);
}
