/*
 * Single-method interface, usable as a lambda, that accepts one String.
 */
package o;

public interface StringCallback {
    void accept(String str);
}
