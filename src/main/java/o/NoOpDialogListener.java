/*
 * Shared singleton dialog listener that ignores every result, for dialogs that need a listener but
 * no reaction.
 */
package o;

public final class NoOpDialogListener implements com.solrotro.bonusapp.base.dialog.GTDialog.OnDialogResultListener {
    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    private NoOpDialogListener() {
    }

    @Override
    public final void onResult(int i, boolean z) {
    }
}
