package o;

/**
 * The owner that a DocumentRef points at.
 */
public interface DocumentOwner {
}
