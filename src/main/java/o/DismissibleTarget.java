/*
 * Marker interface that adds nothing to what Dismissible declares.
 */
package o;

public interface DismissibleTarget extends Dismissible {
}
