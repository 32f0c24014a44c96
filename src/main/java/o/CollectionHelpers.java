package o;

/**
 * The base of ListUtils in its chain of list helpers; it adds no members.
 */
public class CollectionHelpers {
}
