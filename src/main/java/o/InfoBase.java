package o;

/**
 * The supertype of o.CardLoadInfo, which adds no members; no file holds more of it.
 */
public interface InfoBase {
}
