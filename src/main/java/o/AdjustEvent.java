/*
 * Singleton Signer whose perform method does nothing, for places that require a Signer but need no
 * action.
 */
package o;

final class AdjustEvent implements Signer {
    static final Signer INSTANCE = new AdjustEvent();

    private AdjustEvent() {
    }

    @Override
    public final void perform() {
    }
}
