package o;

/**
 * A token as o.TokenStore hands it out for reading. No file held it, and no caller calls a member.
 */
public interface StoredToken {
}
