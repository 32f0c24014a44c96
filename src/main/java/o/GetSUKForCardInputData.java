package o;

/**
 * Read-only accessors for key info and the individual key byte fields.
 */
public interface GetSUKForCardInputData {
    CardKeyInfo keyInfo();

    KeyBytes counter();

    KeyBytes hash();

    KeyBytes identifier();

    KeyBytes sessionKey();

    KeyBytes contactlessKey();

    KeyBytes remoteKey();
}
