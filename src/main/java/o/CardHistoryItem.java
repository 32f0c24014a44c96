package o;

/**
 * Declares no members of its own beyond IstanbulCardItem.
 */
public interface CardHistoryItem extends IstanbulCardItem {
}
