/*
 * A CBAction whose getName always returns "applyCredential".
 */
package o;

public final class ApplyCredentialAction extends CBAction {

    @Override
    public final String getName() {
        return "applyCredential";
    }
}
