package o;

/**
 * The listener that a QueryHint keeps; no caller uses a member of it.
 */
public interface SearchListener {
}
