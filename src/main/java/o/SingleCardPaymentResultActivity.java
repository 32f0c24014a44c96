package o;

import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.utils.ark.GarantiCellsWebViewActivity;

public final class SingleCardPaymentResultActivity implements GTDialog.OnDialogResultListener {
    public final GarantiCellsWebViewActivity.ResultReceiver holder;

    /**
     * Ignores both arguments and always finishes the owning web view activity.
     */
    @Override
    public final void onResult(int i, boolean flag) {
        this.holder.this$0.finish();
    }

    public SingleCardPaymentResultActivity(GarantiCellsWebViewActivity.ResultReceiver receiver) {
        this.holder = receiver;
    }
}
