/*
 * Selects one of two performance settings, LOW_POWER or HIGH_SPEED.
 */
package o;

public enum PerformanceMode {
    LOW_POWER,
    HIGH_SPEED
}
