package o;

/**
 * Written for o.ClassKeyedMap, whose values it types (no file held it); ClassKeyedMap calls no member of it.
 */
public interface ValueAdapter {
}
