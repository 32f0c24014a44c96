package o;

/**
 * The base of PlaceholderBase, which adds only a public no-argument constructor; no caller uses a
 * member of it.
 */
public class BaseObject {
}
