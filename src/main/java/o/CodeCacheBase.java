package o;

/**
 * Adds nothing to createFilesDir and only exists as an abstract named subtype.
 */
public abstract class CodeCacheBase extends createFilesDir {
}
