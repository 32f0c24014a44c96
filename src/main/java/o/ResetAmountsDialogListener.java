/*
 * Handles a dialog result by zeroing both the bonus and firm bonus amounts, in the page's payment
 * request and in the matching amount input, whatever index or flag the dialog reports.
 */
package o;

import com.solrotro.bonusapp.base.dialog.GTDialog;

import java.math.BigDecimal;

public final class ResetAmountsDialogListener implements GTDialog.OnDialogResultListener {
    public final BonusPaymentPage statements;

    public ResetAmountsDialogListener(BonusPaymentPage statements) {
        this.statements = statements;
    }

    @Override
    public final void onResult(int i, boolean z) {
        BonusPaymentPage statements = this.statements;
        // Each request value is set together with its input, so the shown amount and the stored
        // request agree.
        BonusPaymentPage.getPaymentRequest(statements).setUsedBonusAmount(BigDecimal.ZERO);
        BonusPaymentPage.getBinding(statements).bonusAmountInput.setAmount(BigDecimal.ZERO);
        BonusPaymentPage.getPaymentRequest(statements).setUsedFirmBonusAmount(BigDecimal.ZERO);
        BonusPaymentPage.getBinding(statements).firmBonusAmountInput.setAmount(BigDecimal.ZERO);
    }
}
