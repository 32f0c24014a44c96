package o;

/**
 * The type of {@link checkAttributionStateI}'s pivot field; no file names its members, so it holds none.
 */
public final class getPivotX {
}
