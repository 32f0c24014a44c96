package o;

import com.solrotro.bonusapp.base.dialog.GTDialog;

/**
 * Shared listener that ignores every dialog result.
 */
public final class NoOpDialogListener implements GTDialog.OnDialogResultListener
{
    public static final NoOpDialogListener INSTANCE;
    
    static {
        INSTANCE = new NoOpDialogListener();
    }
    
    private NoOpDialogListener() {
    }
    
    @Override
    public final void onResult(final int n, final boolean b) {
    }
}
