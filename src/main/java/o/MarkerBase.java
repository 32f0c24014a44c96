package o;

/**
 * The marker that InterestIndicator extends; it has no members.
 */
public interface MarkerBase {
}
