/*
 * Empty final class with no fields or methods.
 */
package agent;

public final class Marker {
}
