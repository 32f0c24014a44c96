package o;

import java.security.GeneralSecurityException;

/**
 * The checked failure of the key and cipher helpers (KeyHolder.Builder.build, CipherEncryptPass's encryption):
 * its subclasses carry only a message.
 */
public class KeyCipherException extends GeneralSecurityException {
    public KeyCipherException(String message) {
        super(message);
    }
}
