/*
 * Declares no members beyond those inherited from MarkerBase.
 */
package o;

public interface InterestIndicator extends MarkerBase {
}
