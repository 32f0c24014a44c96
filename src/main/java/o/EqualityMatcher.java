/*
 * Defines a pluggable test of whether an actual value matches an expected one.
 */
package o;

public interface EqualityMatcher<T> {
    boolean matches(T expected, T actual);
}
