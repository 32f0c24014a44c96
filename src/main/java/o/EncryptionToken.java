package o;

/**
 * The token an AddressType carries; no caller reads a member of it.
 */
public class EncryptionToken {
}
