/*
 * Passes cid to CryptoFailureException and keeps a transient ClientTime wrapping clientTime, which
 * Java serialization skips.
 */
package o;

public final class SetPasswordInput extends CryptoFailureException {
    public transient ClientTime encryptedNewPass;

    public SetPasswordInput(long clientTime, String cid) {
        super(cid);
        this.encryptedNewPass = new ClientTime(clientTime);
    }
}
