package o;

/** An element that o.ItemCollection adds (no file held it); no caller reads a member of it. */
public interface CollectionItem {
}
