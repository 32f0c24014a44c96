/*
 * Declares a single dispose call for whatever an implementing class holds.
 */
package o;

public interface DisposeHandle {
    void dispose();
}
