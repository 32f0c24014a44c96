/*
 * Lets an object expose an integer code.
 */
package o;

public interface CodeProvider {
    int getCode();
}
