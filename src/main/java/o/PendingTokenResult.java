package o;

/**
 * The pending result that o.TokenProvider's getTokens hands back. No file held it, and no caller
 * calls a member.
 */
public interface PendingTokenResult<T> {
}
