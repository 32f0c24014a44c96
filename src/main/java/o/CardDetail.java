package o;

/**
 * Marker interface that adds no members to IstanbulCardItem.
 */
public interface CardDetail extends IstanbulCardItem {
}
