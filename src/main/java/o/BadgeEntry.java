package o;

/**
 * The badge that a BadgeListener is told of.
 */
public class BadgeEntry {
}
