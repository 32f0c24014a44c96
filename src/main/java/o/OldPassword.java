/*
 * Exception subtype passing 1022L and the given string to EncryptedNewPassException.
 */
package o;

public final class OldPassword extends EncryptedNewPassException {
    public OldPassword(final String oldPassword) {
        super(1022L, oldPassword);
    }
}
