/*
 * Declares no members of its own; it only gives Dismissible implementers this extra type.
 */
package o;

public interface DismissibleMarker extends Dismissible {
}
