package o;

/**
 * The state that o.SessionStateHolder keeps per name (in its results map); no caller reads a
 * member of it.
 */
public final class ActivityHandler$InternalState<T> {
}
