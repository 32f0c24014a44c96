package o;

/**
 * A provider of T for an argument of type P (ReferenceNumberSource fixes P); no caller uses a member
 * of it.
 */
public interface TypedProvider<T, P> {
}
