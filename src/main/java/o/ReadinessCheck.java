/*
 * Generic contract for an object that reports whether it is ready.
 */
package o;

public interface ReadinessCheck<T> {
    boolean isReady();
}
