/*
 * Receives the control-parts check response for the submit listener and, on success, hands the
 * returned data to the activity and refreshes its views. applyControlData runs before the two
 * refresh calls, so they run after the data is applied. Errors are shown, progress is hidden and
 * the activity's failure handler runs.
 */
package com.solrotro.bonusapp.activity.invoice;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsCheckWithHeaderOutput;

import core.ServiceClient;

final class ControlPartsCallback implements ServiceClient.Listener {

	final InvoiceFromInclinedContractActivity.SubmitClickListener receiver;

	ControlPartsCallback(final InvoiceFromInclinedContractActivity.SubmitClickListener receiver) {
		this.receiver = receiver;
	}

	@Override
	public final void onReceived(final BaseOutputBean result) {
		// Only a result of the expected type is processed; anything else just hides progress.
		if (!(result instanceof InvoiceControlPartsCheckWithHeaderOutput)) {
			receiver.activity.hideProgress();
			return;
		}

		final HeaderOutput header = result.getResponseHeader();
		// A header with return code "1" counts as success; unlike the mismatch branch and the
		// error path, this branch does not call hideProgress itself.
		if (header != null && "1".equals(header.getReturnCode())) {
			InvoiceFromInclinedContractActivity.applyControlData(receiver.activity, ((InvoiceControlPartsCheckWithHeaderOutput) result).getResponseData());
			InvoiceFromInclinedContractActivity.refreshSection(receiver.activity);
			InvoiceFromInclinedContractActivity.refreshDetails(receiver.activity);
		}
	}

	@Override
	public final void onErrorOccured(final ErrorOutput error) {
		receiver.activity.showError(error, false);
		receiver.activity.hideProgress();
		InvoiceFromInclinedContractActivity.handleFailure(receiver.activity);
	}

	@Override
	public final void onCanceled() {
		receiver.activity.hideProgress();
	}

	@Override
	public final void onStarted() {
		receiver.activity.showProgress();
	}
}
