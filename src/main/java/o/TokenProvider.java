package o;

/**
 * Supplies tokens. The overload takes a flag to force an authentication reset first.
 */
public interface TokenProvider {

	getSectorId<getStmtOptInd> getTokens();

    getSectorId<getStmtOptInd> getTokens(boolean forceAuthenticationReset);

}
