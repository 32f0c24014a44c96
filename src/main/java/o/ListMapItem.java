package o;

/**
 * An element of the list that a ReferrerListMapper maps; no caller uses a member of it.
 */
public interface ListMapItem {
}
