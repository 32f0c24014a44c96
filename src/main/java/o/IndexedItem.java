package o;

/**
 * What PositionPair (a mutable index and count) is handed on as; no caller uses a member of it.
 */
public interface IndexedItem {
}
