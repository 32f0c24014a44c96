package o;

/**
 * The tokens that o.TokenProvider supplies. No file held it, and no caller calls a member.
 */
public interface TokenSet {
}
