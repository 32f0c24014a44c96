/*
 * Maps one string to another through its single method, apply.
 */
package o;

public interface BackoffStrategy {
    String apply(String str);
}
