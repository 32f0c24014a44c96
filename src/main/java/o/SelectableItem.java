package o;

/**
 * Marker interface without members.
 */
public interface SelectableItem {
}
