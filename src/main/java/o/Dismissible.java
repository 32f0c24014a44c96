package o;

/**
 * The common base of DismissibleMarker and DismissibleTarget; neither adds members.
 */
public interface Dismissible {
}
