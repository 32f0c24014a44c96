/*
 * Contract for storing, reading and removing named tokens with expiry and type.
 */
package o;

public interface TokenStore {
    boolean hasToken();

    StoredToken getReadonlyToken(String name);

    void storeToken(String name, String token, long expiry, TokenType type);

    boolean removeToken(String name);
}
