/*
 * Single-method contract reporting whether some capability is currently available.
 */
package o;

public interface FeatureAvailability {
    boolean isAvailable();
}
