package o;

public interface CollectionItem {
}
