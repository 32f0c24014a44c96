package shared;

/**
 * The answer to unsetting the wallet's default card after the menu deactivated that card. The menu
 * refreshes its switches itself once the deactivation succeeds, so either answer needs nothing more.
 */
public final class UnsetDefaultCallback implements DefaultCardCallback {
    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onFailure() {
    }
}
