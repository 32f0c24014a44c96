/*
 * Supplies pending token results; one overload can force an authentication reset.
 */
package o;

public interface TokenProvider {

	PendingTokenResult<TokenSet> getTokens();

    PendingTokenResult<TokenSet> getTokens(boolean forceAuthenticationReset);

}
