package o;

import com.solrotro.bonusapp.base.dialog.GTDialog;

/**
 * Stateless dialog result listener, used through one shared instance. It clears ParamStore on
 * every result, whatever button or checked state is reported.
 */
public final class OfferListDialogCallback implements GTDialog.OnDialogResultListener {
    public static final OfferListDialogCallback INSTANCE = new OfferListDialogCallback();

    private OfferListDialogCallback() {
    }

    @Override
    public final void onResult(int which, boolean checked) {
        ParamStore.clear();
    }
}
