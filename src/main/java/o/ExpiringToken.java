/*
 * Contract for a token that exposes its expiration value and its string.
 */
package o;

public interface ExpiringToken {
    long getExpiration();

    String getTokenString();
}
