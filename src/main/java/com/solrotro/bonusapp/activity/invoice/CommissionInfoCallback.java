/*
 * Handles the service response to an invoice commission info request made from
 * InvoiceFromInclinedContractActivity's submit listener. onStarted shows the progress indicator,
 * and each of the other callbacks hides it. On a successful response, the activity's current
 * selections and the returned commission data are gathered into an AddressModel, which is stored
 * in ParamStore before InvoiceContractConfirmActivity is launched. Errors are shown and then
 * passed to the activity's failure handler.
 */
package com.solrotro.bonusapp.activity.invoice;

import android.content.Intent;
import android.os.Bundle;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceCommissionInfoOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceCommissionInfoWithHeaderOutput;

import o.AddressModel;
import core.ServiceClient;
import o.VMMoreMenu;
import o.ParamStore;

final class CommissionInfoCallback implements ServiceClient.Listener {

	/**
	 * Listener whose activity supplies every value read here and receives the progress, error and
	 * navigation calls.
	 */
	final InvoiceFromInclinedContractActivity.SubmitClickListener receiver;

	CommissionInfoCallback(final InvoiceFromInclinedContractActivity.SubmitClickListener receiver) {
		this.receiver = receiver;
	}

	@Override
	public final void onReceived(final BaseOutputBean result) {
		// A result of any other type is not processed; only the progress indicator is hidden.
		if (!(result instanceof InvoiceCommissionInfoWithHeaderOutput)) {
			receiver.activity.hideProgress();
			return;
		}

		final HeaderOutput header = result.getResponseHeader();
		// Only a present header with return code "1" leads to the confirm screen; any other code,
		// or a missing header, falls through to hiding progress with no error shown.
		if (header != null && "1".equals(header.getReturnCode())) {
			final InvoiceCommissionInfoOutput data = ((InvoiceCommissionInfoWithHeaderOutput) result).getResponseData();

			final InvoiceFromInclinedContractActivity.SubmitClickListener holder = receiver;
			final AddressModel contractData = new AddressModel();
			contractData.firmItem = holder.activity.getSelectedFirm();
			contractData.remoteActionLabel = holder.activity.getContractId();
			contractData.typeItem = holder.activity.getSelectedInvoiceType();
			contractData.controlItem = holder.activity.getSelectedControlType();
			contractData.partsList = holder.activity.controlPartsOutput;
			contractData.viewTreeText = holder.activity.getContractPartOne();
			contractData.contentText = holder.activity.getContractPartTwo();
			contractData.detailLabel = holder.activity.getContractPartThree();
			contractData.titleText = holder.activity.getContractPartFour();
			contractData.fullyDrawnText = holder.activity.getContractPartFive();
			contractData.commissionInfo = data;
			contractData.collectionTool = holder.activity.getSelectedPaymentInstrument();
			contractData.lifecycleCards = holder.activity.getPrimaryPaymentSource();
			contractData.providerCards = holder.activity.getSecondaryPaymentSource();
			contractData.partsCheck = holder.activity.checkOutput;
			contractData.creationExtrasText = holder.activity.checkOutput.getNameText();
			contractData.createText = holder.activity.getSelectedPaymentOption();
			contractData.menuAmount = holder.activity.getSelectedPaymentInstrument().getColTool();
			// The primary label depends on the source type. "C" builds it from the card: product
			// name, a space, then the masked number. Any other type builds "unit - account name"
			// from the account, so unit 12, account 3456 and name Main give "12 - 3456 Main".
			// toPlainString keeps numbers out of exponent form, so 1E+3 prints as 1000.
			if ("C".equals(holder.activity.getPrimaryPaymentSource().sourceType)) {
				contractData.firstText = (new StringBuilder()).append(holder.activity.productNames.get(holder.activity.getPrimaryPaymentSource().card.getProductNumber())).append(" ").append(VMMoreMenu.maskCard(holder.activity.getPrimaryPaymentSource().card.getCardMaskedNumber())).toString();
			} else {
				contractData.firstText = (new StringBuilder()).append(holder.activity.getPrimaryPaymentSource().account.getUnitNum().toPlainString()).append(" - ").append(holder.activity.getPrimaryPaymentSource().account.getAccountNum().toPlainString()).append(" ").append(holder.activity.getPrimaryPaymentSource().account.getUnitName()).toString();
			}
			// The secondary source is optional, and secondText stays unset when it is null; the
			// primary source, by contrast, must be set, since it is dereferenced without a check.
			if (holder.activity.getSecondaryPaymentSource() != null) {
				if ("C".equals(holder.activity.getSecondaryPaymentSource().sourceType)) {
					contractData.secondText = (new StringBuilder()).append(holder.activity.productNames.get(holder.activity.getSecondaryPaymentSource().card.getProductNumber())).append(" ").append(VMMoreMenu.maskCard(holder.activity.getSecondaryPaymentSource().card.getCardMaskedNumber())).toString();
				} else {
					contractData.secondText = (new StringBuilder()).append(holder.activity.getSecondaryPaymentSource().account.getUnitNum().toPlainString()).append(" - ").append(holder.activity.getSecondaryPaymentSource().account.getAccountNum().toPlainString()).append(" ").append(holder.activity.getSecondaryPaymentSource().account.getUnitName()).toString();
				}
			}
			contractData.resultLabel = holder.activity.views.automatedPaymentInput.getText().toString();
			// The model is stored before the confirm activity is launched, so it is already under
			// this key when that activity starts.
			ParamStore.put("INVOICE_CONTRACT_DATA", contractData);
			final Intent intent = new Intent(receiver.activity, InvoiceContractConfirmActivity.class);
			final Bundle bundle = new Bundle();
			bundle.putString("invoice_contract_confirm_type", "T");
			bundle.putBoolean("invoice_from_inclined_list", receiver.activity.isFromInclinedList());
			intent.putExtras(bundle);
			// 806 is the request code handed back to the activity's onActivityResult when the
			// confirm screen returns.
			receiver.activity.startActivityForResult(intent, 806);
		}
		// Reached both after launching and for non-success codes, so progress is hidden on every
		// path once the result type matches.
		receiver.activity.hideProgress();
	}

	@Override
	public final void onErrorOccured(final ErrorOutput error) {
		// The error is shown first, then progress is hidden, and the activity's failure handling
		// runs last.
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
