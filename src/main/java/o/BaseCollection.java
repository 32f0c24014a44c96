package o;

/** Written for o.ItemCollection, which extends it (no file held it); it adds nothing. */
public interface BaseCollection {
}
