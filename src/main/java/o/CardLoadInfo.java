/*
 * Marker interface that adds no members to InfoBase.
 */
package o;

public interface CardLoadInfo extends InfoBase {
}
