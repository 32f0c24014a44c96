/*
 * Read-only accessors for a card key record and six hex-buffer values.
 */
package o;

public interface GetSUKForCardInputData {
    CardKeyInfo keyInfo();

    HexBuffer counter();

    HexBuffer hash();

    HexBuffer identifier();

    HexBuffer sessionKey();

    HexBuffer contactlessKey();

    HexBuffer remoteKey();
}
