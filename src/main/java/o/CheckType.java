package o;

/**
 * Written for o.ChecksumBase, which implements it (no file held it), with the three methods it overrides.
 */
interface CheckType {
    boolean isEncrypted();

    boolean isSeekable();

    boolean isValid();
}
