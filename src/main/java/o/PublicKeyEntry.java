/*
 * Mutable pair of a key identifier and its public key.
 */
package o;

import java.security.PublicKey;

public final class PublicKeyEntry
{
    public String keyId;
    public PublicKey publicKey;
}
