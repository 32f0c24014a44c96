package o;

/**
 * The kind of a token that o.TokenStore stores. No file held it, and no caller calls a member.
 */
public interface TokenType {
}
