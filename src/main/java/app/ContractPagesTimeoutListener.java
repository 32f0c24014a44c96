/*
 * Forwards any result from the base activity's result callback to keepScreen on the contract-pages
 * activity given at construction, ignoring the result's value.
 */
package app;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.invoice.InvoiceContractPagesActivity;

public final class ContractPagesTimeoutListener implements BaseBonusActivity.ResultListener {
    public final InvoiceContractPagesActivity activity;

    @Override
    public final void onResult(BaseBonusActivity.Result result) {
        activity.keepScreen();
    }

    public ContractPagesTimeoutListener(InvoiceContractPagesActivity invoiceContractPagesActivity) {
        this.activity = invoiceContractPagesActivity;
    }
}
